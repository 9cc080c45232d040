/*
 * Binding for one ranking row. It fills a title, a favourite count and a thumbnail from the row's
 * model, and passes the model's badge and ranking-number parts to the two included child bindings.
 * setItem sets bit 4, setClickListener sets bit 8, and invalidateAll sets bit 16 and also
 * invalidates both children. executeBindings applies the model under mask 20 and the click
 * listener under mask 24, then always runs both children's pending bindings. As a result, one pass
 * on this binding also updates the children. hasPendingBindings checks this binding first and then
 * each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.title.badge.TitleBadgeBindingModel;
import app.home.model.RankingBindingModel;
import app.home.model.RankingNumberBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class RankingItemBinding extends AbstractRankingItemBinding {

    /**
     * Describes the two layouts included at the root: view_ranking_number fills slot 4 and
     * view_ranking_badge fills slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * All bits start set, so the binding is pending until invalidateAll sets the value to 16.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized 11 to match the slot count given to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_ranking_number", "view_ranking_badge"}, new int[]{4, 5}, new int[]{R.layout.view_ranking_number, R.layout.view_ranking_badge});
        viewIds.put(R.id.contents_start, 6);
        viewIds.put(R.id.contents_end, 7);
        viewIds.put(R.id.contents_top, 8);
        viewIds.put(R.id.contents_bottom, 9);
        // Slots 6 to 10 are the four guidelines and the favourite icon. The thumbnail, title and
        // count at slots 1 to 3 come from layout tags.
        viewIds.put(R.id.ranking_fav_icon, 10);
    }

    public RankingItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    // Binds the views and included bindings collected by mapBindings.
    private RankingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // rankingNumberBinding receives slot 4 (view_ranking_number) and rankingBadgeBinding receives slot 5
        // (view_ranking_badge).
        super(bindingComponent, view, 2, (Guideline) bindings[9], (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8], (TextView) bindings[3], (ViewRankingBadgeBinding) bindings[5], (ImageView) bindings[10], (ImageView) bindings[1], (ViewRankingNumberBinding) bindings[4]);
        // Clears the tags of the tag-located views once they are bound.
        this.favCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleString;
        RankingNumberBindingModel rankingNumberBindingModel;
        String imageUrlString = null;
        int favCount = 0;
        RankingBindingModel rankingBindingModel;
        TitleBadgeBindingModel titleBadgeBindingModel;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        rankingBindingModel = this.item;
        onClickListener = this.clickListener;
        // Mask 20 is bit 16 from invalidateAll plus bit 4 from setItem. With a null model or
        // neither bit set, the title, badge, number and image stay null and the count stays 0.
        if ((dirtyFlags & 20L) != 0 && rankingBindingModel != null) {
            imageUrlString = rankingBindingModel.imageUrl;
            rankingNumberBindingModel = rankingBindingModel.rankingNumberBindingModel;
            titleString = rankingBindingModel.title;
            favCount = rankingBindingModel.favCount;
            titleBadgeBindingModel = rankingBindingModel.badgeBindingModel;
        } else {
            titleBadgeBindingModel = null;
            titleString = null;
            rankingNumberBindingModel = null;
        }
        // For example, after only setItem the flags are 4, so 4 & 20 is nonzero and the row views
        // update, while 4 & 24 is zero and the click listener is left alone.
        if ((dirtyFlags & 20) != 0) {
            BindingAdapters.setCount(this.favCountText, Integer.valueOf(favCount));
            TextViewBindingAdapter.setText(this.titleText, titleString);
            // The title badge model goes to rankingBadgeBinding, and the ranking number model goes to
            // rankingNumberBinding.
            this.rankingBadgeBinding.setItem(titleBadgeBindingModel);
            BindingAdapters.loadImage(this.thumbnail, imageUrlString);
            this.rankingNumberBinding.setRanking(rankingNumberBindingModel);
        }
        // Mask 24 is bit 16 plus bit 8 from setClickListener. A null listener is applied as null
        // to the root.
        if ((dirtyFlags & 24) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whatever the flags, so the values handed to the children above take
        // effect in this same pass.
        this.rankingNumberBinding.executePendingBindings();
        this.rankingBadgeBinding.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 sits in both masks, so a full pass redoes the row
            // and the listener.
            this.dirtyFlags = 16L;
        }
        // The children are invalidated too, since their own state is separate from this binding's
        // flags.
        this.rankingNumberBinding.invalidateAll();
        this.rankingBadgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's flags are found clear, and each call
        // makes its own check.
        if (this.rankingNumberBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rankingBadgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // BR.model goes to setItem and BR.onRankingClicked goes to setClickListener, and any
            // other id returns false. A value of the wrong type throws ClassCastException.
            setItem((RankingBindingModel) variable);
        } else if (BR.onRankingClicked == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RankingBindingModel item) {
        // Stored before bit 4 is raised, so the pass that bit triggers reads this model.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.onRankingClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
