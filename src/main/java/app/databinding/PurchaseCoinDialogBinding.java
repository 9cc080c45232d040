/*
 * Holds the purchase coin dialog's views and model slot. inflate builds the layout's binding.
 * setItem, implemented in PurchaseCoinDialogBindingImpl, stores the model in mItem for a later
 * pass that copies the image URL, title and description onto imageView, titleView and
 * descriptionView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.ViewerPurchaseCoinDialogBindingModel;

import com.obnoto.mangapark.w.R;

public abstract class PurchaseCoinDialogBinding extends ViewDataBinding {

    public ViewerPurchaseCoinDialogBindingModel mItem;
    public final TextView cancelButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView purchaseButton;

    public static PurchaseCoinDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default binding component. The
        // caller takes getRoot and places it in the dialog itself.
        return (PurchaseCoinDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_purchase_coin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ViewerPurchaseCoinDialogBindingModel item);

    public PurchaseCoinDialogBinding(Object bindingComponent, View view, int localFieldCount, TextView cancelButton, ImageView imageView, TextView titleView, TextView purchaseButton, TextView descriptionView) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.purchaseButton = purchaseButton;
        this.descriptionView = descriptionView;
    }

    public final TextView descriptionView;
}
