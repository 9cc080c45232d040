/*
 * Shows or hides a badge image according to a TitleBadgeBindingModel. setItem stores the model,
 * sets bit 0x1 and asks for a rebind; executeBindings then maps the badge value to a visibility
 * and one of two drawables. The FrameLayout root and its ImageView come from mapBindings at
 * indexes 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.title.badge.TitleBadgeBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class ItemUpdateBadgeBinding extends ViewRankingBadgeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemUpdateBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUpdateBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1]);
        this.container.setTag(null);
        this.image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same model reference.
        TitleBadgeBindingModel item = this.item;

        // Either setItem's 0x1 or invalidateAll's 0x2 triggers the update; a null item leaves the
        // image exactly as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.image != null) {
                if (item != null) {
                    // NONE hides the image, while NEW and UPDATE make it visible and pick ic_new
                    // or ic_up respectively; visibility is set again in each case so an image
                    // hidden by an earlier NONE reappears.
                    switch (item.badge) {
                        case NONE:
                            this.image.setVisibility(View.GONE);
                            break;
                        case NEW:
                            this.image.setVisibility(View.VISIBLE);
                            this.image.setImageResource(R.drawable.ic_new);
                            break;
                        case UPDATE:
                            this.image.setVisibility(View.VISIBLE);
                            this.image.setImageResource(R.drawable.ic_up);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.model id is accepted; any other id returns false and leaves the item
        // untouched.
        if (BR.model == variableId) {
            setItem((TitleBadgeBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleBadgeBindingModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the model property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
