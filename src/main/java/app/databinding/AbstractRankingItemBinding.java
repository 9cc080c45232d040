package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.model.RankingBindingModel;

public abstract class AbstractRankingItemBinding extends ViewDataBinding {

    public final ViewRankingNumberBinding rankingBadge;
    public final ViewRankingBadgeBinding rankingNumber;
    public final TextView rankText;
    public View.OnClickListener clickListener;
    public RankingBindingModel item;
    public final ImageView thumbnail;

    /**
     * Only the rank text, the thumbnail and the two included bindings are kept. The guidelines and
     * the first image are dropped.
     */
    public AbstractRankingItemBinding(Object bindingComponent, View view, int localFieldCount, Guideline contentsBottom, Guideline contentsEnd, Guideline contentsStart, Guideline contentsTop, TextView rankText, ViewRankingBadgeBinding rankingNumber, ImageView rankingFavIcon, ImageView thumbnail, ViewRankingNumberBinding rankingBadge) {
        super(bindingComponent, view, localFieldCount);
        this.rankText = rankText;
        this.rankingNumber = rankingNumber;
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.rankingNumber);
        this.thumbnail = thumbnail;
        this.rankingBadge = rankingBadge;
        setContainedBinding(this.rankingBadge);
    }
}
