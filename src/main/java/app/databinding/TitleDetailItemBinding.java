/*
 * Binds one chapter row on the title detail screen, including two included badge layouts. setItem
 * and setListener store the chapter model and the callback, set their dirty bits and request a
 * rebind. executeBindings then copies the chapter's texts, thumbnail URL and background choice
 * into the views, hands the badge models to the included bindings and runs their pending bindings
 * in the same pass. Clicks on the root go through mCallback to onClick, which reads the current
 * item and callback fields and calls onChapterClicked. invalidateAll and hasPendingBindings both
 * reach into the two included bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epoxy.models.click.ClickListenerImpl;
import app.title.badge.TitleBadgeBindingModel;
import app.ui.bindingmodel.TitleChapterBadgeBindingModel;
import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController.Callback;

public class TitleDetailItemBinding extends TitleDetailItemBaseBinding implements ClickListenerImpl.ClickHandler {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in total. The includes are declared on the root (index 0) and occupy slot
        // 7 for view_ranking_badge and slot 8 for view_chapter_badge.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"view_ranking_badge", "view_chapter_badge"}
            , new int[] {7, 8}
            , new int[] {R.layout.view_ranking_badge,
                R.layout.view_chapter_badge});
        // Indexes 9 to 14 are views found by id: the four guidelines and the two icons.
        // executeBindings writes none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents_start, 9);
        sViewsWithIds.put(R.id.contents_end, 10);
        sViewsWithIds.put(R.id.contents_top, 11);
        sViewsWithIds.put(R.id.contents_bottom, 12);
        sViewsWithIds.put(R.id.like_icon, 13);
        sViewsWithIds.put(R.id.comment_icon, 14);
    }
    
    public final ConstraintLayout root;
    /**
     * Kept on this class because the base has no field for it; it is filled from index 2.
     */
    public final TextView rentalEndText;
    public final View.OnClickListener mCallback;
    /**
     * Starts with all bits set; invalidateAll() in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = - 0x1L;

    public TitleDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TitleDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. Index 1 becomes thumbnail, 3 chapterNameText, 4
        // likeCountText, 5 commentCountText and 6 publishDateText; index 2 is kept here as rentalEndText.
        super(bindingComponent, root, 2
            , (ViewChapterBadgeBinding) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[14]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            , (ViewRankingBadgeBinding) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Lookup tags are cleared only on views found by tag: the six bound views and the root.
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rentalEndText = (TextView) bindings[2];
        this.rentalEndText.setTag(null);
        this.publishDateText.setTag(null);
        this.thumbnail.setTag(null);
        this.chapterNameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll(), because the first full rebind in executeBindings()
        // attaches it to the root.
        mCallback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    // marks this and the included bindings as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the item uses 0x4 and the listener 0x8. executeBindings() tests
                // 0x14 for item views and 0x10 alone for the click listener. The includes are
                // marked through their own invalidateAll().
                mDirtyFlags = 0x10L;
        }
        // This calls each include's invalidateAll(), so rankingBadge and chapterBadgeBinding must
        // already be assigned, which the base constructor does.
        rankingBadge.invalidateAll();
        chapterBadgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending badge keeps the whole row pending.
        if (rankingBadge.hasPendingBindings()) {
            return true;
        }
        if (chapterBadgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model goes to setItem and BR.callback goes to setListener; other ids return false.
        if (BR.model == variableId) {
            setItem((TitleDetailChapterBindingModel) variable);
        }
        else if (BR.callback == variableId) {
            setListener((Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(TitleDetailChapterBindingModel item) {
        this.mItem = item;
        synchronized(this) {
            // Example: bit 0x4 matches mask 0x14 (0x4 & 0x14 = 0x4) but not 0x10, so a new item
            // rebinds every view and both badges without reattaching the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(Callback listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x8 is part of no mask in executeBindings(); onClick reads the listener at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleDetailChapterBindingModel item = this.mItem;
        boolean itemAlreadyViewed = false;
        TitleBadgeBindingModel itemBadgeBindingModel = null;
        String itemCommentCount = null;
        Drawable rootAndroidAttrBackground = null;
        String itemChapterName = null;
        String itemImageUrl = null;
        String itemEndOfRentalPeriod = null;
        String itemPublishDate = null;
        String itemLikeCount = null;
        TitleChapterBadgeBindingModel itemChapterBadgeBindingModel = null;

        if ((dirtyFlags & 0x14L) != 0) {

            // With a null item, every value keeps its default: texts and badge models are null and
            // alreadyViewed is false, which selects bg_white_ripple below.
            if (item != null) {
                // read item.alreadyViewed
                itemAlreadyViewed = item.alreadyViewed;
                // read item.chapterName
                itemChapterName = item.chapterName;
                // read item.imageUrl
                itemImageUrl = item.imageUrl;
                // read item.endOfRentalPeriod
                itemEndOfRentalPeriod = item.endOfRentalPeriod;
                // read item.commentCount
                itemCommentCount = item.commentCount;
                // read item.likeCount
                itemLikeCount = item.likeCount;
                // read item.chapterBadgeBindingModel
                itemChapterBadgeBindingModel = item.chapterBadgeBindingModel;
                // read item.publishDate
                itemPublishDate = item.publishDate;
                // read item.badgeBindingModel
                itemBadgeBindingModel = item.badgeBindingModel;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemAlreadyViewed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // already viewed chapters get a gray ripple background
            rootAndroidAttrBackground = ViewDataBinding.getDrawableFromResource(this.root, itemAlreadyViewed ? R.drawable.bg_gray_ripple : R.drawable.bg_white_ripple);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The chapter badge model goes to chapterBadgeBinding and the title badge model to
            // rankingBadge. A null item passes null to both.
            this.chapterBadgeBinding.setItem(itemChapterBadgeBindingModel);
            // Values match names: commentCountText gets commentCount, likeCountText likeCount, rentalEndText
            // endOfRentalPeriod, publishDateText publishDate, thumbnail imageUrl, and chapterNameText
            // chapterName.
            TextViewBindingAdapter.setText(this.commentCountText, itemCommentCount);
            TextViewBindingAdapter.setText(this.likeCountText, itemLikeCount);
            View rootView = this.root;
            // The drawable is looked up from resources on every item pass, even when alreadyViewed
            // has not changed.
            rootView.setBackground(rootAndroidAttrBackground);
            TextViewBindingAdapter.setText(this.rentalEndText, itemEndOfRentalPeriod);
            TextViewBindingAdapter.setText(this.publishDateText, itemPublishDate);
            this.rankingBadge.setItem(itemBadgeBindingModel);
            BindingAdapters.loadImage(this.thumbnail, itemImageUrl);
            TextViewBindingAdapter.setText(this.chapterNameText, itemChapterName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
        // The includes are flushed here, after their items were set above, so the badges bind with
        // the items just given to them. This step runs on every pass, whatever dirtyFlags holds.
        this.rankingBadge.executePendingBindings();
        this.chapterBadgeBinding.executePendingBindings();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The fields are read at click time, so the latest setItem and setListener values apply
        // without waiting for a rebind.
        TitleDetailChapterBindingModel item = this.mItem;
        Callback listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no callback the click does nothing; when a callback exists, the item is passed even
        // if it is null.
        if (listenerJavaLangObjectNull) {

            listener.onChapterClicked(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
