/*
 * Binding for the comment post layout that shows one string variable, the search text, in
 * countText. setSearchText stores the value, marks bit 1 and requests a rebind; setVariable with
 * BR.searchText goes through the same path. executeBindings then copies the stored text into
 * countText when bit 1, or the full-invalidation bit 2, is set. Both bits share one dirty field,
 * and every access to it synchronizes on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class CommentPostBinding extends CommentPostBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.post_button, 3);
        viewIds.put(R.id.limit_text, 4);
        viewIds.put(R.id.comment_edit_text, 5);
    }

    public CommentPostBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 sizes the array for slots 0 to 5. Slots 0 and 1 have no viewIds entry and
        // are found through the layout's own tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private CommentPostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[2]);
        // Clears the tag from the tag-located view once it has been bound, and root's tag is
        // cleared the same way.
        this.countText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String searchText;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        searchText = this.text;
        // Mask 3 covers bit 1 from setSearchText and bit 2 from invalidateAll. For example, after
        // only setSearchText("ab") the flags are 1, so 1 & 3 is nonzero and countText shows "ab".
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.countText, searchText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone is enough because the mask in executeBindings
            // includes it.
            this.dirtyFlags = 2L;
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
        boolean variableSet = true;
        if (BR.searchText == variableId) {
            // A value that is not a String throws ClassCastException here.
            setSearchText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchText(String text) {
        // The value is stored before the bit is set, so the pass that the bit triggers reads the
        // new text.
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
