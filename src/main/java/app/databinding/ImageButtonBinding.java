/*
 * Binds a banner image button with two independent inputs: the banner model and a click listener.
 * Each input has its own dirty bit, so executeBindings refreshes only the side that changed. Each
 * setter stores its value, sets its bit under the lock and requests a rebind. executeBindings
 * takes and clears the bits, then applies the listener and the image URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.obnoto.mangapark.w.BR;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.home.model.BannerBindingModel;

public class ImageButtonBinding extends ClickableImageBaseBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout root;
    public long mDirtyFlags = -0x1L;

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. executeBindings() tests 0x5 for the image URL and 0x6 for the click
            // listener, so both refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two ids are accepted: BR.model goes to setItem and BR.onBannerClicked goes to
        // setClickListener.
        if (BR.model == variableId) {
            setItem((BannerBindingModel) variable);
        } else if (BR.onBannerClicked == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BannerBindingModel item) {
        this.mItem = item;
        synchronized (this) {
            // Example: bit 0x1 matches mask 0x5 but not 0x6, so a new item reloads the image and
            // leaves the listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Example: with only this bit set, 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so the
            // listener is reattached without reloading the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBannerClicked);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerBindingModel item = mItem;
        String imageUrl = null;
        // The listener is read from the field even when its bit is clear, but it is applied only
        // under mask 0x6.
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.imageUrl
                imageUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item, or one with a null imageUrl, passes null to loadImage.
            BindingAdapters.loadImage(this.imageView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
