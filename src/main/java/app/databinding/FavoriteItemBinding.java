/*
 * Binds one favorite entry to its row. setFavoriteItem and setController store their values and
 * mark bits in dirtyFlags, and requestRebind schedules executeBindings. That pass copies the
 * model's image URL, title, count and badge model into the views and the included ranking badge.
 * Bit 0x2 marks the item, 0x4 the controller and 0x8 a full invalidation; the constructor's
 * invalidateAll sets 0x8, so the first pass writes every view and attaches the click listener.
 * Clicks on rootLayout come back through onClick, which reads the current item and controller at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epoxy.models.click.ClickListenerImpl;
import app.home.model.FavoriteBindingModel;
import app.title.badge.TitleBadgeBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.favorite.adapter.FavoriteTabController;

public
class FavoriteItemBinding
        extends
        FavoriteItemBaseBinding
        implements
        ClickListenerImpl.ClickHandler {

    public final View.OnClickListener clickListener;
    /**
     * Starts at -1 only until the constructor's invalidateAll replaces it with 8; every read and
     * write of it in this class happens under the binding's lock.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0, the root layout, includes view_ranking_badge, whose binding lands at index 4 of
        // the mapped array; 10 is the total number of mapped slots.
        includes = new IncludedLayouts(10);
        IncludedLayouts layouts = includes;
        layouts.setIncludes(0, new String[] {"view_ranking_badge"}, new int[] {4}, new int[] {R.layout.view_ranking_badge});
        // Views with these ids are found by id and placed at indices 5 to 9 of the mapped array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contents_start, 5);
        viewIdMap.put(R.id.contents_end, 6);
        viewIdMap.put(R.id.contents_top, 7);
        viewIdMap.put(R.id.contents_bottom, 8);
        viewIdMap.put(R.id.ranking_fav_icon, 9);
    }
    public final TextView titleText;

    public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        10,
                        includes,
                        viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by index, so this order must match the mapping: guidelines from
        // 5 to 8, the badge from 4, the favorite icon from 9, the thumbnail from 1 and the count
        // text from 3.
        super(
                bindingComponent,
                root,
                1,
                (Guideline) bindings[8],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (Guideline) bindings[7],
                (TextView) bindings[3],
                (ViewRankingBadgeBinding) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[1]);
        favCountText.setTag(null);

        rootLayout =
                (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleText =
                (TextView) bindings[2];
        titleText.setTag(null);

        thumbnail.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 handed to ClickListenerImpl comes back as onClick's id argument, which onClick
        // ignores.
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Taking the flags and zeroing them under one lock means a setter running during this pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after setFavoriteItem alone the flags are 0x2; 0x2 & 0xa is nonzero, so the
        // views update, while 0x2 & 0x8 is zero, so the click listener is not set again. A
        // setController alone (0x4) passes neither test.
        int fav_favCount = 0;
        String fav_imageUrl = null;
        TitleBadgeBindingModel fav_titleBadgeBindingModel = null;
        FavoriteBindingModel fav = this.mFavoriteItem;
        String fav_title = null;

        /* Values we bound */
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item keeps the defaults, so the count shows 0, the title and image URL are
            // null and the badge receives a null model.
            if (fav != null) {

                /* Still use the local variable to have a single null check.
                 */
                fav_imageUrl = fav.imageUrl;
                fav_title = fav.title;
                fav_favCount = fav.favCount;
                fav_titleBadgeBindingModel = fav.titleBadgeBindingModel;
            }
        }

        /* Values we bound */
        if ((dirtyFlags & 0xaL) != 0) {

            // The view named favCountText receives the favorite count, boxed. The item's title goes to
            // titleText.
            BindingAdapters
                    .setCount(this.favCountText, Integer.valueOf(fav_favCount));
            TextViewBindingAdapter
                    .setText(this.titleText, fav_title);
            this.rankingBadge.setItem(fav_titleBadgeBindingModel);
            BindingAdapters
                    .loadImage(this.thumbnail, fav_imageUrl);
        }

        /* Values we bound */
        if ((dirtyFlags & 0x8L) != 0) {

            /* Bind Method */
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        // The included badge is flushed on every pass, whichever bits were set, so its own pending
        // changes are applied together with this row's.
        this.rankingBadge.executePendingBindings();
    }

    @Override
    public final void onClick(int id, View object) {

        // Both fields are read when the click happens, so a controller set after the last bind is
        // still used; the item may be null and is passed on as is.
        FavoriteBindingModel fav = this.mFavoriteItem;
        FavoriteTabController.ItemClickListener controller = this.mController;
        boolean controllerJavaLangObjectNull = (controller) != null;
        if (controllerJavaLangObjectNull) {

            controller.onItemClick(fav);
        }
    }

    //region Generated Setter Implementation

    public void
    setController(
            FavoriteTabController.ItemClickListener controller) {

        this.mController = controller;
        synchronized (this) {

            // Bit 0x4 matches neither mask in executeBindings, because the controller is only read
            // in onClick.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);

        super.requestRebind();
    }

    public void
    setFavoriteItem(
            FavoriteBindingModel favoriteItem) {

        this.mFavoriteItem = favoriteItem;
        synchronized (this) {

            this.dirtyFlags =
                    this.dirtyFlags | 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean
    setVariable(int variableId, Object variable) {

        // BR.model selects the item and BR.callback the controller; any other id returns false,
        // and a value of the wrong type makes the cast throw.
        if (BR.model == variableId) {

            setFavoriteItem((FavoriteBindingModel) variable);
        } else if (BR.callback == variableId) {

            setController((FavoriteTabController.ItemClickListener) variable);
        } else {

            return false;
        }
        return true;
    }

    //endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included badge binding still makes this return true.
        if (rankingBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, so earlier item or controller bits are dropped; 8 alone
            // passes both masks in executeBindings.
            dirtyFlags = 8;
        }
        rankingBadge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
