/*
 * Fills the purchase coin dialog from one model. setItem stores the model and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears both bits and, if either was set, loads the
 * image and writes the title and description. The cancel and purchase buttons are only mapped into
 * the base class fields, and no listener is set on them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindingmodel.ViewerPurchaseCoinDialogBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class PurchaseCoinDialogBindingImpl extends PurchaseCoinDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two views have no binding tag, so they are found by id, and slots 4 and 5 are
        // their places in the bindings array.
        sparseIntArray.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.purchase_button, 5);
    }

    public PurchaseCoinDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, 0, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = null;
        ViewerPurchaseCoinDialogBindingModel item = this.mItem;
        String description = null;
        String title = null;
        // Mask 3 joins the item bit and the full-rebind bit. A null item leaves all three values
        // null, which clears both texts and passes a null URL to loadImage.
        long itemDirty = 3 & dirtyFlags;
        if (itemDirty != 0) {
            if (item != null) {
                imageUrl = item.imageUrl;
                title = item.title;
                description = item.description;
            }
        } else {
            imageUrl = null;
            title = null;
        }
        if (itemDirty != 0) {
            BindingAdapters.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted, and every other id returns false.
        if (BR.model == variableId) {
            this.setItem((ViewerPurchaseCoinDialogBindingModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits, so the first pass after construction runs all
            // three writes even before setItem is called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(ViewerPurchaseCoinDialogBindingModel viewerPurchaseCoinDialogBindingModel) {
        this.mItem = viewerPurchaseCoinDialogBindingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private PurchaseCoinDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Object[] bindings) {
        // Slot 1 is the image, 2 the description, 3 the title, 4 and 5 the cancel and purchase
        // buttons, and 0 the root.
        super(dataBindingComponent, view, localFieldCount, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
