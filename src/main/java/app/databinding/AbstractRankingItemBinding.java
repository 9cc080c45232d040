/*
 * Base binding for one ranking row that holds a count text, a thumbnail and two included child
 * bindings, one for the ranking number and one for the badge, plus a click listener and a model
 * that a subclass fills in later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.model.RankingBindingModel;

public abstract class AbstractRankingItemBinding extends ViewDataBinding {

    public final ViewRankingNumberBinding rankingNumberBinding;
    public final ViewRankingBadgeBinding rankingBadgeBinding;
    public final TextView favCountText;
    /**
     * Null until the subclass setter assigns it.
     */
    public View.OnClickListener clickListener;
    public RankingBindingModel item;
    public final ImageView thumbnail;

    /**
     * Only the count text, the thumbnail and the two included bindings are kept. The guidelines and
     * the first image are dropped.
     */
    public AbstractRankingItemBinding(Object bindingComponent, View view, int localFieldCount, Guideline contentsBottom, Guideline contentsEnd, Guideline contentsStart, Guideline contentsTop, TextView favCountText, ViewRankingBadgeBinding rankingBadgeBinding, ImageView rankingFavIcon, ImageView thumbnail, ViewRankingNumberBinding rankingNumberBinding) {
        super(bindingComponent, view, localFieldCount);
        this.favCountText = favCountText;
        this.rankingBadgeBinding = rankingBadgeBinding;
        // Registers the badge binding as a child of this binding, so a rebind the child requests
        // is routed through this parent.
        setContainedBinding(this.rankingBadgeBinding);
        this.thumbnail = thumbnail;
        this.rankingNumberBinding = rankingNumberBinding;
        // Registers the number binding as a child in the same way. Both children are set before
        // the subclass constructor calls invalidateAll on them.
        setContainedBinding(this.rankingNumberBinding);
    }
}
