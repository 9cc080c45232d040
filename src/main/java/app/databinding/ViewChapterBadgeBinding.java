/*
 * Abstract data-binding base that passes the component, root and field count up to ViewDataBinding
 * and keeps the two badge frames in final fields; the constructor never writes the mutable item
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleChapterBadgeBindingModel;

/**
 * Exposes the free and premium frames, both non-null; item starts null until set.
 */
public abstract class ViewChapterBadgeBinding extends ViewDataBinding {

    public abstract void setItem(TitleChapterBadgeBindingModel value);

    @Nullable
    public TitleChapterBadgeBindingModel item;

    @NonNull
    public final android.widget.FrameLayout freeFrame;

    @NonNull
    public final android.widget.FrameLayout premiumFrame;

    /**
     * Both image views are accepted but not stored, so only the two frames are kept.
     */
    public ViewChapterBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout freeFrame, android.widget.ImageView freeImage, android.widget.FrameLayout premiumFrame, android.widget.ImageView premiumImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeFrame = freeFrame;
        this.premiumFrame = premiumFrame;
    }

}
