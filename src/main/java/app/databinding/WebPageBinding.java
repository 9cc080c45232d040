/*
 * Binding for a page whose only indexed view is a WebView, which is handed to WebViewBaseBinding.
 * It has no variables, so its bind pass writes nothing and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obnoto.mangapark.w.R;

public class WebPageBinding extends WebViewBaseBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the WebView found by id and slot 0 holds the root; mapBindings is sized 2
        // to match.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public final ConstraintLayout root;
    /**
     * All bits are set until the constructor's invalidateAll() call narrows them to 0x1.
     */
    public long mDirtyFlags = -0x1L;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the library look the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as set while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll() sets 0x1 again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
