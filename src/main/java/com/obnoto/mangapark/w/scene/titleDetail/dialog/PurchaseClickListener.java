/*
 * Handles the purchase button of ViewerPurchaseCoinDialog. It dismisses the dialog, then asks the
 * listener stored by onAttach to start a coin purchase, passing only the host activity.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class PurchaseClickListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final FragmentActivity activity;
   public final ViewerPurchaseCoinDialog fragment;

   public PurchaseClickListener(AlertDialog dialog, FragmentActivity activity, ViewerPurchaseCoinDialog fragment) {
      this.dialog = dialog;
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
      // The listener is read at click time, not when this handler is built.
      ViewerPurchaseCoinDialog.Listener listener = this.fragment.listener;
      listener.onCoinPurchaseRequested(activity);
   }
}
