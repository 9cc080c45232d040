/*
 * Shows a single thumbnail. setItem stores the model and marks bit 0x1, invalidateAll marks 0x2,
 * and executeBindings loads the model's image URL into the image view when either bit is set.
 * setVariable routes BR.model to setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.obnoto.mangapark.w.BR;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleDetailThumbnailBindingModel;

public
class 
ImageItemBinding
extends
ImageItemBaseBinding {

    //region DataBinding Static Setting
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Both maps are null, so the two views, the root at slot 0 and the image at slot 1, are
        // found by their binding tags alone.
        includes = null;
        viewIdMap = null;
    }
    //endregion

    //region DataBinding Property
    public final ConstraintLayout rootLayout;
    //endregion

    //region Internal Property
    public long dirtyFlags = -1;
    //endregion


    //region Initialize
    public ImageItemBinding(final DataBindingComponent bindingComponent, final View root) {
         
        this(bindingComponent,
             root,
             mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private ImageItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
         
        super(bindingComponent,
              root,
              0,
              (ImageView) bindings[1]);

        image.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    //endregion


    //region DataBinding Method
    @Override
    public
    void
    executeBindings() {

        long dirtyFlags;
        // Flags are read and cleared under one lock, so a setItem during this pass keeps its bit
        // for the next one.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String target_imageUrl = null;
        TitleDetailThumbnailBindingModel target = this.item;

        // Example: after setItem the flags are 0x1; 0x1 & 0x3 is nonzero, so the image reloads. A
        // null item passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            if (target != null) {

                target_imageUrl = target.imageUrl;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.image, target_imageUrl);
        }
    }
    //endregion

    
    //region Setter
    public void setItem(final TitleDetailThumbnailBindingModel item) {

        this.item = item;
        synchronized (this) {

            // ORing the bit keeps a pending full invalidation (0x2) intact.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.model);
        
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, 
                               final Object variable) {
        boolean variableSet = true;
        
        // Only BR.model is accepted; other ids return false, and a value of another type makes the
        // cast throw.
        if (BR.model == variableId) {

            setItem((TitleDetailThumbnailBindingModel) variable);
        }
        else {

            variableSet = false;
        }
        
        return variableSet;
    }
    //endregion

    @Override
    public
    boolean
    hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }


    @Override
    public
    void
    invalidateAll() {

        synchronized (this) {

            // 0x2 lies inside the 0x3 mask, so the next pass reloads the image even if no item was
            // ever set.
            this.dirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
