/*
 * Handles the confirm button of ViewerReadWithPaymentDialog. It dismisses the dialog first, then
 * passes the host activity, the fragment's model and the user point data to the listener that
 * onAttach stored.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class PaymentClickListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final FragmentActivity activity;
   public final ViewerReadWithPaymentDialog fragment;

   public PaymentClickListener(AlertDialog dialog, FragmentActivity activity, ViewerReadWithPaymentDialog fragment) {
      this.dialog = dialog;
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
      // The listener is read from the fragment at click time, not when this handler is built.
      ViewerReadWithPaymentDialog.Listener listener = this.fragment.listener;
      listener.onReadWithPaymentConfirmed(activity, this.fragment.getModel(), this.fragment.getData());
   }
}
