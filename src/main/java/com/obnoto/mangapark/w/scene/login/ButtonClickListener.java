/*
 * Handles the two controls on the login screen. It chooses the action by the index given at
 * construction and reaches the screen through the stored fragment, which is cast to LoginFragment.
 */
package com.obnoto.mangapark.w.scene.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnoto.mangapark.w.scene.MainActivity;
import com.obnoto.mangapark.w.scene.web.WebViewActivity;

import app.uuid.UuidGenerator;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity;
        switch (this.index) {
            // Index 0 records a new UUID through the fragment's view model, then opens the main
            // screen and finishes the host activity so back navigation does not return here; with
            // no attached activity, only the UUID is saved.
            case 0:
                ((UuidGenerator) ((LoginFragment) this.fragment).viewModel.getValue()).saveNewUuid();
                Activity activity = ((LoginFragment) this.fragment).getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }

                return;
            // Index 1 opens the terms of service page in the web view activity, and does nothing
            // when no activity is attached.
            case 1:
                fragmentActivity = ((LoginFragment) this.fragment).getActivity();
                if (fragmentActivity != null) {
                    WebViewActivity.Companion.start(fragmentActivity, WebViewActivity.Navigation.WebPage.TermsOfService.INSTANCE);
                    return;
                }

                return;
            // Any other index is unsupported and throws.
            default:
                throw null;
        }
    }

    public ButtonClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
