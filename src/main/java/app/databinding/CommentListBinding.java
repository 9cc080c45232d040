/*
 * Concrete binding for the comment list layout. mapBindings finds the views once and hands them to
 * the base class. The layout has no variables, so the rebind cycle only sets a dirty flag in
 * invalidateAll and clears it in executeBindings. hasPendingBindings reports whether that clearing
 * pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;

public class CommentListBinding extends AbstractCommentListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0, the root, needs
     * no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.no_comment_image_view, 2);
        viewIds.put(R.id.fab, 3);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 sizes the array for slots 0 to 3, matching the highest slot in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private CommentListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the fab image, slot 2 is the empty-state image and slot 1 is the list,
        // matching the viewIds entries.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. No view is touched, and hasPendingBindings
            // turns false.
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
        // Returns true for any id without storing the value, because there is nothing for
        // executeBindings to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field notification ever schedules a rebind.
        return false;
    }
}
