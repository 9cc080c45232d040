/*
 * Decides between login and the main app when the screen is created. It reads the stored UUID
 * through a lazily resolved UuidReader view model and shows the login fragment when there is none.
 * Otherwise it goes straight to the main activity and finishes itself.
 */
package com.obnoto.mangapark.w.scene.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.MainActivity;

import app.uuid.UuidReader;

import app.fragment.args.ActivityBindingLazy;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class LoginActivity extends AppCompatActivity {
    /**
     * This is resolved on the first getValue in onCreate, through LoginViewModelFactory, with this
     * activity as the view model store owner.
     */
    public final Lazy viewModel;
    public static final KProperty[] properties;

    // References to the "binding" and "viewModel" delegated properties
    static {
        KProperty[] delegated = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityLoginBinding;");
        Reflection.property1(bindingProperty);
        delegated[0] = bindingProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/login/LoginActivityViewModel;");
        Reflection.property1(viewModelProperty);
        delegated[1] = viewModelProperty;
        properties = delegated;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (((UuidReader) viewModel.getValue()).getUuid() == null) {
            // A recreated activity keeps the login fragment restored from its saved state.
            if (savedInstanceState == null) {
                final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // The fragment goes into the container view from the activity's layout, which the
                // constructor's layout id supplies.
                transaction.add(R.id.container, new LoginFragment(), null);
                transaction.commit();
            }
        } else {
            final Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
            // Finishing keeps the login screen out of the back stack behind the main screen.
            this.finish();
        }
    }

    public LoginActivity() {
        // Passing the layout id makes the activity inflate activity_login itself during onCreate,
        // so R.id.container exists when the fragment is added.
        super(R.layout.activity_login);

        new ActivityBindingLazy(this);

        this.viewModel = LazyKt.lazy(new LoginViewModelFactory(this, null, null));
    }
}
