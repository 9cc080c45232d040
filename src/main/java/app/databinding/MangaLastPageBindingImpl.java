/*
 * Concrete binding for the manga last-page layout. The root view is the recycler view itself, so
 * mapBindings returns a single slot that goes straight to the base. The binding has no variables,
 * so its rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obnoto.mangapark.w.R;

public class MangaLastPageBindingImpl extends MangaLastPageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id map is needed because the only slot, 0, is the root, which mapBindings fills without
     * one.
     */
    public static final SparseIntArray viewIds = null;

    /**
     * All bits start set, so the binding is pending until invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public MangaLastPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 1 yields a one-element array, and its element 0 is the root recycler view.
        super(bindingComponent, view, 0, (EpoxyRecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds)[0]);
        // Clears the root's tag once bound. The binding itself is then stored on the view under
        // R.id.dataBinding.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this pass only clears the flag.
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
        // Reports success for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
