/*
 * Concrete binding for the free-read confirmation dialog that shows only the model's title and
 * image. setItem or setVariable stores the model and marks bit 0x1. executeBindings then reads
 * title and imageUrl and writes them to titleView and imageView. The three buttons and the free
 * text are located by id, but this binding never writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class DialogFreeReadConfirmBinding extends DialogFreeReadConfirmBaseBinding {
    
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.comment_button, 5);
        sViewsWithIds.put(R.id.purchase_button, 6);
    }
    
    public final ConstraintLayout root;
    public long mDirtyFlags = - 0x1L;

    public DialogFreeReadConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 and 2 are the bound image and title, and 3 to 6 are the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFreeReadConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (cancel, comment, free text, image,
        // purchase, title), so the indexes appear out of sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Lookup tags are cleared only on the root and the two views this binding writes.
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings() tests mask 0x3, so it also covers item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model maps to setItem; any other id is rejected with false.
        if (BR.model == variableId) {
            setItem((ViewerFreeReadConfirmDialogBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ViewerFreeReadConfirmDialogBindingModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings, because its mask 0x3 includes that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewerFreeReadConfirmDialogBindingModel item = this.mItem;
        String title = null;
        String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When item is null, both values stay null, so loadImage receives a null URL and the
            // title text is set to null.
            if (item != null) {
                // read item.title
                title = item.title;
                // read item.imageUrl
                imageUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together on any dirty pass, whether it comes from setItem
            // (0x1) or from invalidateAll (0x2).
            BindingAdapters.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
