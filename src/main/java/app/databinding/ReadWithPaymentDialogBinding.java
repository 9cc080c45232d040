package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;

import com.obnoto.mangapark.w.R;

/**
 * Base for the read-with-payment dialog binding: a payment list, confirm and cancel buttons, a
 * close icon and a title. The payment model is held in payment.
 */
public abstract class ReadWithPaymentDialogBinding extends ViewDataBinding {

    public ViewerReadWithPaymentDialogBindingModel payment;
    public final TextView cancelButton;
    public final ImageView closeIcon;
    public final TextView confirmButton;
    public final RecyclerView paymentList;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    public static ReadWithPaymentDialogBinding inflate(LayoutInflater layoutInflater) {
        return (ReadWithPaymentDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_read_with_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ReadWithPaymentDialogBinding(Object bindingComponent, View view, int localFieldCount, TextView cancelButton, RecyclerView paymentList, ImageView closeIcon, TextView confirmButton, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.paymentList = paymentList;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    public final TextView titleText;

    public abstract void setPayment(ViewerReadWithPaymentDialogBindingModel payment);
}
