/*
 * Binding for the terms layout. It holds the agree button and the terms text found by mapBindings,
 * with the root at slot 0. The layout has no variables, so invalidateAll only sets a dirty flag
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obnoto.mangapark.w.R;

public class TermsBinding extends AbstractTermsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the image to slot 1, the agree button to slot 2 and the read_the_term text to slot 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout root;
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.agree_button, 2);
        viewIds.put(R.id.read_the_term, 3);
    }

    public TermsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private TermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The image in slot 1 is passed to the base class, which does not store it.
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound from data, the pass only resets the flag and leaves
            // hasPendingBindings false.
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field notification leads to a rebind.
        return false;
    }
}
