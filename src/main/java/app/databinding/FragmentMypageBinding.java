/*
 * Binding for the mypage fragment layout, made of a recycler view and a toolbar, with the root at
 * slot 0. It has no variables, so invalidateAll only sets a dirty flag and executeBindings only
 * clears it. The recycler view reaches callers through the base class field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;

public class FragmentMypageBinding extends AbstractRecyclerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the recycler view id to slot 1 and the toolbar id to slot 2. Slot 0, the root, needs no
     * entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout root;
    /**
     * Every bit is set at first, so the binding reads as pending until invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.toolbar, 2);
    }

    public FragmentMypageBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 sizes the array for the root and the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private FragmentMypageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (Toolbar) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flag is all this pass does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }
}
