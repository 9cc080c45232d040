/*
 * Handles the two action buttons of ViewerFreeReadConfirmDialog. Index 0 reports
 * onFreeReadConfirmed and index 1 reports onFreeReadAlternative to the fragment's listener, each
 * with the host activity and the fragment's model, and then the dialog is dismissed.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;

public final class FreeReadClickListener implements View.OnClickListener {
   public final int index;
   /**
    * These fields are held as Object but cast on click: activity must be a FragmentActivity,
    * dialog an AlertDialog and fragment a ViewerFreeReadConfirmDialog.
    */
   public final Object activity;
   public final Object dialog;
   public final Object fragment;

   public FreeReadClickListener(int index, Object activity, Object dialog, Object fragment) {
      this.index = index;
      this.activity = activity;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      ViewerFreeReadConfirmDialog.Listener listener;
      switch (this.index) {
         case 0:
            // The listener is read at click time, so it is whatever onAttach last stored. The
            // dialog is dismissed only after the callback returns.
            listener = ((ViewerFreeReadConfirmDialog)this.fragment).listener;
            FragmentActivity confirmActivity = (FragmentActivity)this.activity;
            ViewerFreeReadConfirmDialogBindingModel model = ViewerFreeReadConfirmDialog.getModel(((ViewerFreeReadConfirmDialog)this.fragment));
            listener.onFreeReadConfirmed(confirmActivity, model);
            ((AlertDialog)this.dialog).dismiss();
            return;
         case 1:
            listener = ((ViewerFreeReadConfirmDialog)this.fragment).listener;
            FragmentActivity alternativeActivity = (FragmentActivity)this.activity;
            listener.onFreeReadAlternative(alternativeActivity, ViewerFreeReadConfirmDialog.getModel(((ViewerFreeReadConfirmDialog)this.fragment)));
            ((AlertDialog)this.dialog).dismiss();
            return;
         default:
            throw null;
      }
   }
}
