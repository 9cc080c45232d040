/*
 * Binds a WeeklyDay's label string into the title TextView inside a root FrameLayout. setItem sets
 * bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings reads the
 * item once, takes and clears the bits, and writes the label when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnoto.mangapark.w.BR;

public class WeeklyTabTextBindingImpl extends WeeklyTabTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // state
    public long dirtyFlags = -1L;
    public WeeklyTabTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0, and the title TextView at 1, which is handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WeeklyTabTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleView is assigned by the superclass constructor, so its tag can be cleared here.
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0x2 makes the first pass write the title, which clears it if the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than model and leaves the item unchanged.
        if (BR.model == variableId) {
            setItem((app.weekly.model.WeeklyDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.weekly.model.WeeklyDay item) {
        this.item = item;
        synchronized(this) {
            // Example: an idle binding with flags at 0 becomes 0x1, and 0x1 & 0x3 makes the next
            // pass rewrite the title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under one lock keeps the bit of a concurrent setItem for the
            // following pass.
            this.dirtyFlags = 0;
        }
        // app.weekly.model.WeeklyDay item
        app.weekly.model.WeeklyDay item = this.item;
        // java.lang.String item.label
        java.lang.String itemLabel = null;

        // A null item yields a null label, which clears the title text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.label
                itemLabel = (item) == null ? null : item.label;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the current one and skips setText when they
            // match.
            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
