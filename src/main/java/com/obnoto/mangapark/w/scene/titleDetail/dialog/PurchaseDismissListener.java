/*
 * Closes the given AlertDialog on click; ViewerPurchaseCoinDialog attaches it to its cancel
 * button, and the listener is not called.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PurchaseDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public PurchaseDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
