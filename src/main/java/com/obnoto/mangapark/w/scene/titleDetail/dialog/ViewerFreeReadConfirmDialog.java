/*
 * Shows a confirmation dialog built from a serializable model stored in the fragment arguments
 * under "model". onAttach casts the host context to Listener. onCreateDialog inflates the layout,
 * binds the model and wires the cancel button to FreeReadDismissListener. It wires the purchase
 * and comment buttons to FreeReadClickListener with indexes 0 and 1, and those report back through
 * that listener. Instances should come from Companion.newInstance so the argument exists.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogFreeReadConfirmBaseBinding;
import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;

import app.fragment.args.FragmentArgumentLazy;

import kotlin.Lazy;

public final class ViewerFreeReadConfirmDialog extends DialogFragment {

   public interface Listener {
      void onFreeReadConfirmed(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model);

      void onFreeReadAlternative(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model);
   }

   /**
    * Uses the same "model" key that newInstance writes; both getModel and onCreateDialog read
    * through it.
    */
   public final Lazy modelDelegate = new FragmentArgumentLazy(this, "model");
   public Listener listener;

   /**
    * Static accessor that FreeReadClickListener uses to fetch the model at click time.
    */
   public static final ViewerFreeReadConfirmDialogBindingModel getModel(ViewerFreeReadConfirmDialog dialog) {
      return (ViewerFreeReadConfirmDialogBindingModel)dialog.modelDelegate.getValue();
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result;
      FragmentActivity activity = this.getActivity();
      // Without a host activity there is nothing to inflate from, so the default dialog from super
      // is returned and no buttons are wired.
      if (activity != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         DialogFreeReadConfirmBaseBinding vb = DialogFreeReadConfirmBaseBinding.inflate(activity.getLayoutInflater());
         vb.setItem((ViewerFreeReadConfirmDialogBindingModel)this.modelDelegate.getValue());
         builder.setView(vb.getRoot());
         AlertDialog dialog = builder.create();
         vb.cancelButton.setOnClickListener(new FreeReadDismissListener(dialog));
         vb.purchaseButton.setOnClickListener(new FreeReadClickListener(0, activity, dialog, this));
         vb.commentButton.setOnClickListener(new FreeReadClickListener(1, activity, dialog, this));
         result = dialog;
      } else {
         result = super.onCreateDialog(savedInstanceState);
      }

      return result;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host must implement Listener, or this cast throws ClassCastException on attach.
      this.listener = (Listener)context;
   }

   static {
      Companion = new ViewerFreeReadConfirmDialog.Companion();
   }

   public static final Companion Companion;

   public static final class Companion {

      public final ViewerFreeReadConfirmDialog newInstance(ViewerFreeReadConfirmDialogBindingModel model) {
         ViewerFreeReadConfirmDialog dialog = new ViewerFreeReadConfirmDialog();
         Bundle bundle = new Bundle();
         bundle.putSerializable("model", model);
         dialog.setArguments(bundle);
         return dialog;
      }

      private Companion() {
      }
   }
}
