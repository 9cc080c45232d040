package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleChapterBadgeBindingModel;

/**
 * Exposes the coin and badge containers, both non-null; item starts null until set.
 */
public abstract class PaymentDialogCoinBinding extends ViewDataBinding {

    public abstract void setItem(TitleChapterBadgeBindingModel value);

    @Nullable
    public TitleChapterBadgeBindingModel item;

    @NonNull
    public final android.widget.FrameLayout freeFrame;

    @NonNull
    public final android.widget.FrameLayout premiumFrame;

    public PaymentDialogCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout coinContainer, android.widget.ImageView coinImage, android.widget.FrameLayout badgeContainer, android.widget.ImageView badgeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeFrame = coinContainer;
        this.premiumFrame = badgeContainer;
    }

}
