/*
 * Fills the read-with-payment dialog from its model. setPayment stores the model and sets bit 0x1,
 * invalidateAll sets 0x2, and when either bit is set executeBindings loads the model's image URL
 * into imageView and writes its title into titleText. The constructor maps six views, passes five
 * to the superclass and keeps the root layout. It then runs invalidateAll, so the first pass fills
 * the views even before a model arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

/**
 * Binds the `payment` model into the dialog: its imageUrl goes to imageView and its title goes to
 * cancelButton.
 */
public
class ReadWithPaymentDialogBindingImpl
    extends ReadWithPaymentDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        // These three views are found by id into slots 3 to 5; slots 1 and 2, and the root at 0,
        // are found by their binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coin_recycler_view, 3);
        viewIdMap.put(R.id.cancel_button, 4);
        viewIdMap.put(R.id.purchase_button, 5);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    
    public ReadWithPaymentDialogBindingImpl(DataBindingComponent bindingComponent,
                               View root) {

        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, 
                root, 
                6, 
                includes, 
                viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private ReadWithPaymentDialogBindingImpl(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {

        // Each cast picks its view by slot index, so the argument order must line up with the slot
        // numbers above.
        super(
            
            bindingComponent,
            root,
            0,
            (TextView) bindings[4],
            (RecyclerView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[2]);

        this.imageView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.cancelButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Flags are read and zeroed under one lock, so a setPayment during this pass keeps its bit
        // for the next one.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String payment_imageUrl = null;
        ViewerReadWithPaymentDialogBindingModel payment = this.payment;
        String payment_title = null;

        /* Values we bound */
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with flags 0x1 and a null model, 0x1 & 0x3 is nonzero, so loadImage gets a
            // null URL and the title text is set to null.
            if (payment != null) {

                /* Still use the local variable to have a single null check.
                 */
                payment_imageUrl = payment.imageUrl;
                payment_title = payment.title;
            }
        }

        /* Invoke with its bindings. */
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters
                .loadImage(this.imageView, payment_imageUrl);
            TextViewBindingAdapter.setText(this.titleText, payment_title);
        }
    }

    //region Generated Setter Implementation
    
    @Override
    public void setPayment(ViewerReadWithPaymentDialogBindingModel payment) {

        this.payment = payment;
        synchronized (this) {

            // ORing keeps a pending 0x2 from invalidateAll, so an early setPayment does not cancel
            // the first full pass.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId,
                               Object variable) {

        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the model unchanged.
        if (BR.model == variableId) {

            setPayment((ViewerReadWithPaymentDialogBindingModel) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }
    
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (0 != this.dirtyFlags) {

                return true;
            }
        }

        return false;
    }
    //endregion

    
    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigning 0x2 drops a pending 0x1, but the next pass still reads the current model,
            // so no update is missed.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }
}
