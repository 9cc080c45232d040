/*
 * Abstract binding base for a rank badge. It keeps the first-place frame and a public ranking
 * model, and declares setRanking so callers can update the model without knowing the
 * implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.model.RankingNumberBindingModel;

/**
 * Base for the rank-number badge (view_ranking_number), exposing the first-place frame as a final
 * field.
 */
public abstract class ViewRankingNumberBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public RankingNumberBindingModel ranking;

    public ViewRankingNumberBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * ViewRankingNumberBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setRanking(@Nullable RankingNumberBindingModel ranking);
}
