package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.ViewerPurchaseCoinDialogBindingModel;

import com.obnoto.mangapark.w.R;

/**
 * Base for the coin purchase dialog binding. It holds the bound item and the views, and leaves
 * dirty tracking to the subclass.
 */
public abstract class PurchaseCoinDialogBinding extends ViewDataBinding {

    public ViewerPurchaseCoinDialogBindingModel mItem;
    public final TextView cancelButton;
    public final ImageView coinImage;
    public final TextView priceText;
    public final TextView purchaseButton;

    /**
     * Inflates with no parent and attachToRoot false, so the root comes back unattached and the
     * caller must add it.
     */
    public static PurchaseCoinDialogBinding inflate(LayoutInflater layoutInflater) {
        return (PurchaseCoinDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_purchase_coin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ViewerPurchaseCoinDialogBindingModel item);

    public PurchaseCoinDialogBinding(Object bindingComponent, View view, int localFieldCount, TextView cancelButton, ImageView coinImage, TextView priceText, TextView purchaseButton, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.coinImage = coinImage;
        this.priceText = priceText;
        this.purchaseButton = purchaseButton;
        this.titleText = titleText;
    }

    public final TextView titleText;
}
