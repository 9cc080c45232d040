/*
 * Binds one card of the weekly ranking list: the item's image, title, favorite count and badge go
 * to their views, and a click on the card passes the current item to the callback. The badge is
 * bound through an included ranking badge binding. The setters set dirty bits and request a
 * rebind, and executeBindings takes them and flushes the included badge in the same pass.
 * invalidateAll and hasPendingBindings also reach into that badge binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.weekly.adapter.WeeklyItemController;

import app.epoxy.models.click.ClickListenerImpl;
import app.title.badge.TitleBadgeBindingModel;
import app.weekly.model.WeeklyItemBindingModel;

public class WeeklyRankingItemBinding extends WeeklyItemBaseBinding implements ClickListenerImpl.ClickHandler {
    /**
     * The view in slot 1 (rootLayout) includes view_ranking_badge, whose binding lands in slot 5.
     * Slots 6 and 7 come from the id map below, for 8 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public final CardView cardView;
    /**
     * Dirty bits: 2 is the item, 4 the callback and 8 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        sIncludes.setIncludes(1, new String[]{"view_ranking_badge"}, new int[]{5}, new int[]{R.layout.view_ranking_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_background, 6);
        sViewsWithIds.put(R.id.fav_image, 7);
    }

    public WeeklyRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WeeklyRankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewRankingBadgeBinding) bindings[5], (TextView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[3], (View) bindings[6]);
        this.favCountText.setTag(null);
        this.thumbnail.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The single listener uses id 1, and onClick does not check the id.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String imageUrl;
        int favCount;
        String title;
        TitleBadgeBindingModel badge;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeeklyItemBindingModel itemModel = this.item;
        // itemDirty is non-zero for a new item (bit 2) or a full invalidation (bit 8). A null item
        // then binds empty values (no badge, a count of 0, a null title and a null image url), so
        // the views are cleared instead of keeping earlier content.
        long itemDirty = dirtyFlags & 10;
        if (itemDirty == 0 || itemModel == null) {
            title = null;
            badge = null;
            favCount = 0;
            imageUrl = null;
        } else {
            imageUrl = itemModel.imageUrl;
            title = itemModel.title;
            favCount = itemModel.favCount;
            badge = itemModel.titleBadgeBindingModel;
        }
        if (itemDirty != 0) {
            this.rankingBadge.setItem(badge);
            // The view named favCountText shows favCount. The title string goes to titleText.
            BindingAdapters.setCount(this.favCountText, Integer.valueOf(favCount));
            BindingAdapters.loadImage(this.thumbnail, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Bit 8 is only set by a full invalidation, so the listener is attached once.
        if ((8 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        // Called on every pass, not only when the item changed, so changes pending in the badge's
        // own binding are flushed together with this one.
        this.rankingBadge.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included badge counts too, so a change pending only there still makes this return
        // true.
        if (this.rankingBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the included badge as well, so its next bind also redraws everything.
        this.rankingBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's model variable goes to setItem, and its onClickListener variable goes to
        // setController, which takes the Callback. Any other id returns false.
        if (BR.model == variableId) {
            setItem((WeeklyItemBindingModel) variable);
        } else if (BR.onClickListener != variableId) {
            return false;
        } else {
            setController((WeeklyItemController.Callback) variable);
        }
        return true;
    }

    public void setItem(WeeklyItemBindingModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setController(WeeklyItemController.Callback controller) {
        this.controller = controller;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings, because onClick reads the controller when
            // the card is clicked.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A null controller makes the click a no-op. A null item is still passed to onItemClicked.
        WeeklyItemBindingModel itemItem = this.item;
        WeeklyItemController.Callback itemController = this.controller;
        boolean hasController = (itemController != null ? 1 : 0) != 0;
        if (hasController) {
            itemController.onItemClicked(itemItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
