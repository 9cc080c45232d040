/*
 * Shows a pay-to-read dialog that lists the user's payment options. newInstance stores the dialog
 * model under "model" and the user's point data under "data". onCreateDialog binds the model and
 * turns the point data into ReadWithPaymentBindingModel entries through the factory. It hands
 * those entries to its own ReadWithPaymentController, whose adapter feeds the coin RecyclerView.
 * The confirm button goes through PaymentClickListener, which reports getModel and getData to the
 * listener that onAttach took from the host context.
 */
package com.obnoto.mangapark.w.scene.titleDetail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.scene.titleDetail.adapter.ReadWithPaymentController;

import app.databinding.ReadWithPaymentDialogBinding;
import app.mypage.menu.UserPointBindingModel;
import app.ui.bindingmodel.ReadWithPaymentBindingModel;
import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;

import app.fragment.args.FragmentArgumentLazy;

import kotlin.Lazy;

public final class ViewerReadWithPaymentDialog extends DialogFragment {

   public interface Listener {
      void onReadWithPaymentConfirmed(FragmentActivity activity, ViewerReadWithPaymentDialogBindingModel model, UserPointBindingModel point);
   }

   public final Lazy modelDelegate = new FragmentArgumentLazy(this, "model");
   public final Lazy dataDelegate = new FragmentArgumentLazy(this, "data");
   public Listener listener;
   /**
    * There is one controller per fragment, and its adapter is attached to the RecyclerView each
    * time onCreateDialog runs.
    */
   public final ReadWithPaymentController readController = new ReadWithPaymentController();

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result;
      FragmentActivity activity = this.getActivity();
      // Without an activity, the default dialog from super is returned and the coin list is never
      // filled.
      if (activity != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         ReadWithPaymentDialogBinding vb = ReadWithPaymentDialogBinding.inflate(activity.getLayoutInflater());
         vb.setPayment((ViewerReadWithPaymentDialogBindingModel)this.modelDelegate.getValue());
         RecyclerView recyclerView = vb.coinRecyclerView;
         recyclerView.setAdapter(readController.getAdapter());
         // setData makes the controller build its coin and plus rows from this list.
         readController.setData(ReadWithPaymentBindingModel.factory.fromUserPoint((UserPointBindingModel)this.dataDelegate.getValue()));
         builder.setView(vb.getRoot());
         AlertDialog dialog = builder.create();
         // Clicking the cancel button closes the dialog.
         vb.cancelButton.setOnClickListener(new PaymentDismissListener(dialog));
         vb.purchaseButton.setOnClickListener(new PaymentClickListener(dialog, activity, this));
         result = dialog;
      } else {
         result = super.onCreateDialog(savedInstanceState);
      }

      return result;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host must implement Listener, otherwise this cast throws.
      this.listener = (Listener)context;
   }

   /**
    * Both getters read the same argument keys that newInstance writes, "model" and "data".
    */
   public final ViewerReadWithPaymentDialogBindingModel getModel() {
      return (ViewerReadWithPaymentDialogBindingModel)modelDelegate.getValue();
   }

   public final UserPointBindingModel getData() {
      return (UserPointBindingModel)dataDelegate.getValue();
   }

   static {
      Companion = new ViewerReadWithPaymentDialog.Companion();
   }

   public static final Companion Companion;

   public static final class Companion {

      public final ViewerReadWithPaymentDialog newInstance(ViewerReadWithPaymentDialogBindingModel model, UserPointBindingModel point) {
         ViewerReadWithPaymentDialog dialog = new ViewerReadWithPaymentDialog();
         Bundle bundle = new Bundle();
         bundle.putSerializable("model", model);
         bundle.putSerializable("data", point);
         dialog.setArguments(bundle);
         return dialog;
      }

      private Companion() {
      }
   }
}
