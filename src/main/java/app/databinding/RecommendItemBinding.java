/*
 * Binds one recommendation tile on a manga last page. setItem stores a
 * MangaLastPageRecommendBindingModel, and executeBindings writes its title, favCount and image URL
 * to the views. Clicks on the root go through a single ClickListenerImpl that calls back into
 * onClick. onClick reads the current item and listener fields at click time and forwards the item
 * to the listener, cast to MangaViewerClickHandler. The item and listener fields are therefore
 * shared by the binding pass and the click path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epoxy.models.click.ClickListenerImpl;
import app.lastpage.model.MangaLastPageRecommendBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.mangaViewer.MangaViewerActivity.MangaViewerClickHandler;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController.RecommendClickListener;

public class RecommendItemBinding extends BaseRecommendBinding implements ClickListenerImpl.ClickHandler {
    
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fav icon at index 4 is found by id. Slots 1 to 3 are updated in executeBindings(), and 0 is
        // the root.
        sViewsWithIds.put(R.id.ranking_fav_icon, 4);
    }
    
    public final ConstraintLayout root;
    /**
     * The one click listener for the root; it is created once in the constructor and reused across
     * rebinds.
     */
    public final View.OnClickListener mCallback;
    public long mDirtyFlags = - 0x1L;

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so indexes 3, 4, 1 and 2 appear
        // out of sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.favCountText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.mangaTitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before invalidateAll(), because bit 0x4 makes the first pass attach mCallback
        // to the root.
        mCallback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings() tests 0x5 for the item views and 0x4 alone for
                // the click listener, so the listener is attached only on a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model goes to setItem and BR.onClick goes to setPresenter; other ids return false.
        if (BR.model == variableId) {
            setItem((MangaLastPageRecommendBindingModel) variable);
        }
        else if (BR.onClick == variableId) {
            setPresenter((RecommendClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of no mask in executeBindings(), so no view refreshes. onClick reads the listener field at
     * click time instead.
     */
    public void setPresenter(RecommendClickListener presenter) {
        this.listener = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setItem(MangaLastPageRecommendBindingModel item) {
        this.item = item;
        synchronized(this) {
            // Example: 0x1 & 0x5 is nonzero and 0x1 & 0x4 is zero, so a new item refreshes the
            // three views but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three views use the same item in this pass.
        MangaLastPageRecommendBindingModel item = this.item;
        String title = null;
        int favCount = 0;
        String iconUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, the title and URL stay null and favCount stays 0, so setCount
            // receives 0.
            if (item != null) {
                // read item.title
                title = item.title;
                // read item.favCount
                favCount = item.favCount;
                // read item.imageUrl
                iconUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // favCountText receives favCount boxed as an Integer, and mangaTitleText receives the
            // title.
            BindingAdapters.setCount(this.favCountText, Integer.valueOf(favCount));
            BindingAdapters.loadImage(this.thumbnail, iconUrl);
            TextViewBindingAdapter.setText(this.mangaTitleText, title);
        }
        // Only a full rebind, such as the one from the constructor's invalidateAll(), reaches this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both fields are read when the click happens, so the latest setItem and setPresenter
        // values apply even if no rebind has run since.
        MangaLastPageRecommendBindingModel item = this.item;
        RecommendClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click is ignored; the item, which may be null, is passed through
        // without a check.
        if (listenerJavaLangObjectNull) {

            ((MangaViewerClickHandler) listener).onRecommendClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
