/*
 * Shows a coin purchase prompt bound to a serializable model that newInstance stores in the
 * fragment arguments under "model". The host context becomes the listener in onAttach.
 * onCreateDialog binds the model into the inflated layout, and the cancel button just closes the
 * dialog. The purchase button goes through PurchaseClickListener, which closes the dialog and
 * calls onCoinPurchaseRequested.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PurchaseCoinDialogBinding;
import app.ui.bindingmodel.ViewerPurchaseCoinDialogBindingModel;

import app.fragment.args.FragmentArgumentLazy;

import kotlin.Lazy;

public final class ViewerPurchaseCoinDialog extends DialogFragment {

   public interface Listener {
      void onCoinPurchaseRequested(FragmentActivity activity);
   }

   public final Lazy modelDelegate = new FragmentArgumentLazy(this, "model");
   public Listener listener;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result;
      FragmentActivity activity = this.getActivity();
      // With no activity, the default dialog from super is returned and no buttons are wired.
      if (activity != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         PurchaseCoinDialogBinding vb = PurchaseCoinDialogBinding.inflate(activity.getLayoutInflater());
         vb.setItem((ViewerPurchaseCoinDialogBindingModel)this.modelDelegate.getValue());
         builder.setView(vb.getRoot());
         AlertDialog dialog = builder.create();
         vb.cancelButton.setOnClickListener(new PurchaseDismissListener(dialog));
         vb.purchaseButton.setOnClickListener(new PurchaseClickListener(dialog, activity, this));
         result = dialog;
      } else {
         result = super.onCreateDialog(savedInstanceState);
      }

      return result;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Throws ClassCastException when the host does not implement Listener.
      this.listener = (Listener)context;
   }

   static {
      Companion = new ViewerPurchaseCoinDialog.Companion();
   }

   public static final Companion Companion;

   public static final class Companion {

      /**
       * The arguments set here are what modelDelegate reads. Creating the dialog with the plain
       * constructor leaves no "model" argument to read.
       */
      public final ViewerPurchaseCoinDialog newInstance(ViewerPurchaseCoinDialogBindingModel model) {
         ViewerPurchaseCoinDialog dialog = new ViewerPurchaseCoinDialog();
         Bundle bundle = new Bundle();
         bundle.putSerializable("model", model);
         dialog.setArguments(bundle);
         return dialog;
      }

      private Companion() {
      }
   }
}
