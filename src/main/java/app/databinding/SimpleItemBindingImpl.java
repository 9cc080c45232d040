/*
 * Binds a MypageItem.HeaderItem's label resource into a TextView. setItem stores the item, sets
 * bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears both bits and sets the text when either one is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnoto.mangapark.w.BR;

public class SimpleItemBindingImpl extends SimpleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // state
    public long dirtyFlags = -1L;
    public SimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the label TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0x2 makes the first pass write the label even if no item was ever set.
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
        // Only the model id is accepted; other ids return false without changing any state.
        if (BR.model == variableId) {
            setItem((app.mypage.menu.MypageItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.mypage.menu.MypageItem.HeaderItem item) {
        this.item = item;
        synchronized(this) {
            // Example: with flags at 0, setItem gives 0x1, which passes the 0x3 mask below and
            // rewrites the label.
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
            // Taking a snapshot and clearing in one step means a setItem that runs during binding
            // is kept for the next pass.
            this.dirtyFlags = 0;
        }
        // app.mypage.menu.MypageItem.HeaderItem item
        app.mypage.menu.MypageItem.HeaderItem item = this.item;
        int labelResItem = 0;

        // A null item gives resource id 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.labelRes
                labelResItem = (item) == null ? 0 : item.labelRes;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the int overload, so labelResItem is resolved as a string resource.
            this.mboundView1.setText(labelResItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
