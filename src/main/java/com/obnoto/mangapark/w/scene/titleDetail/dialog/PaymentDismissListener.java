/*
 * Closes the given AlertDialog on click; ViewerReadWithPaymentDialog attaches it to its cancel
 * button, so no listener is told.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PaymentDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public PaymentDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
