/*
 * Gives the read-with-payment dialog binding its view fields and entry points. inflate creates the
 * dialog_read_with_payment layout along with its binding. The subclass passes the five views into
 * the constructor, which stores each in its final field. setPayment is left for that subclass to
 * implement.
 */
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
 * Base for the read-with-payment dialog binding: a payment list, purchase and cancel buttons, a
 * chapter image and a title. The payment model is held in payment.
 */
public abstract class ReadWithPaymentDialogBinding extends ViewDataBinding {

    public ViewerReadWithPaymentDialogBindingModel payment;
    public final TextView cancelButton;
    public final ImageView imageView;
    public final TextView purchaseButton;
    public final RecyclerView coinRecyclerView;

    public static ReadWithPaymentDialogBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the caller places the returned root in its
        // dialog, and the default binding component is used.
        return (ReadWithPaymentDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_read_with_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ReadWithPaymentDialogBinding(Object bindingComponent, View view, int localFieldCount, TextView cancelButton, RecyclerView coinRecyclerView, ImageView imageView, TextView purchaseButton, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.coinRecyclerView = coinRecyclerView;
        this.imageView = imageView;
        this.purchaseButton = purchaseButton;
        this.titleText = titleText;
    }

    public final TextView titleText;

    /**
     * Abstract here, so the payment model is applied by whichever binding class the inflation
     * returns.
     */
    public abstract void setPayment(ViewerReadWithPaymentDialogBindingModel payment);
}
