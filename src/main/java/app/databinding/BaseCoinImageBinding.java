/*
 * Abstract binding base for a coin row, holding an icon, a text view and the coin model that
 * CoinItemBinding reads in executeBindings to fill both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.ReadWithPaymentBindingModel;

public abstract class BaseCoinImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView textView;

    /**
     * Null until set; CoinItemBinding.setCoin writes it and marks the binding dirty.
     */
    public ReadWithPaymentBindingModel coin;

    public BaseCoinImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.textView = textView;
    }
}
