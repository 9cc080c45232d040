package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.model.RankingBindingModel;

public abstract class AbstractRankingItemBinding extends ViewDataBinding {

    public final BaseRankingBinding rankingBadge;
    public final AbstractRankingNumberBinding rankingNumber;
    public final TextView rankText;
    public View.OnClickListener clickListener;
    public RankingBindingModel item;
    public final ImageView thumbnail;

    /**
     * Only the rank text, the thumbnail and the two included bindings are kept. The guidelines and
     * the first image are dropped.
     */
    public AbstractRankingItemBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, TextView textView, AbstractRankingNumberBinding abstractRankingNumberBinding, ImageView imageView, ImageView imageView2, BaseRankingBinding baseRankingBinding) {
        super(obj, view, i);
        this.rankText = textView;
        this.rankingNumber = abstractRankingNumberBinding;
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.rankingNumber);
        this.thumbnail = imageView2;
        this.rankingBadge = baseRankingBinding;
        setContainedBinding(this.rankingBadge);
    }
}
