/*
 * Abstract binding for a ranking badge view, holding a frame container, an image and the badge
 * model. Subclasses supply setItem, which the ranking row binding calls on each model update.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.title.badge.TitleBadgeBindingModel;

public abstract class ViewRankingBadgeBinding extends ViewDataBinding {

    public final FrameLayout container;
    public TitleBadgeBindingModel item;
    public final ImageView image;

    public ViewRankingBadgeBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container, ImageView image) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.image = image;
    }

    /**
     * Called by the parent ranking row with the model's badge part. The value is null when the row
     * has no model.
     */
    public abstract void setItem(TitleBadgeBindingModel titleBadgeBindingModel);
}
