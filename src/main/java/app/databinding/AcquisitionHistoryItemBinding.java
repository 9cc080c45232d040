/*
 * Binds one acquisition history row. setPage or setVariable stores an
 * AcquisitionHistoryBindingModel, sets a dirty bit and requests a rebind. executeBindings later
 * copies the model's amount, date, title and coin icon into the views. The views are located once
 * by mapBindings and handed to BaseCardBinding, which holds the view fields. mDirtyFlags is the
 * state shared by the setters and executeBindings, and it is read and written only under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.points.history.AcquisitionHistoryBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

import com.bumptech.glide.Glide;

public class AcquisitionHistoryItemBinding extends BaseCardBinding {
    
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 8 are guidelines found by id, 1 to 4 are views updated in executeBindings(), and 0 is the
        // root, giving 9 slots.
        sViewsWithIds.put(R.id.content_top, 5);
        sViewsWithIds.put(R.id.content_bottom, 6);
        sViewsWithIds.put(R.id.content_start, 7);
        sViewsWithIds.put(R.id.content_end, 8);
    }
    
    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = - 0x1L;

    public AcquisitionHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-element array with one slot per indexed view, and the private
        // constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcquisitionHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the index sequence 3, 4,
        // 6, 8, 7, 5, 2, 1 must stay aligned with that signature.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (Guideline) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the lookup tag that mapBindings used to find it.
        this.amountText.setTag(null);
        this.coinKindImage.setTag(null);
        this.acquiredDateText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.detailText.setTag(null);
        // Registering this binding under the dataBinding tag lets the library find it again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests mask 0x3, so this pass also refreshes
                // everything that item bit 0x1 would.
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
        // Only BR.model is accepted, and it is routed to setPage. Any other id returns false,
        // telling the caller that the variable does not belong to this binding.
        if (BR.model == variableId) {
            setPage((AcquisitionHistoryBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited item field and sets bit 0x1, so the next executeBindings() reloads every view
     * derived from the item.
     */
    public void setPage(AcquisitionHistoryBindingModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter called during this pass
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcquisitionHistoryBindingModel item = this.item;
        int imageRes = 0;
        String date = null;
        String amount = null;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all four values at their defaults, so the texts receive null and
            // the image resource is 0.
            if (item != null) {
                // read item.date
                date = item.date;
                // read item.title
                title = item.title;
                // read item.coinIcon
                imageRes = item.coinIcon;
                // read item.amount
                amount = item.amount;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views receive values by position: amountText gets amount, acquiredDateText
            // gets date, and detailText gets title.
            TextViewBindingAdapter.setText(this.amountText, amount);
            ImageView coinKindImage = this.coinKindImage;
            Integer imageResource = imageRes;
            // Example: after setPage, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so Glide reloads
            // the icon into the same ImageView even when the icon has not changed.
            if (coinKindImage != null && imageResource != null) {
                Glide.with(coinKindImage).load(imageResource).into(coinKindImage);
            }
            TextViewBindingAdapter.setText(this.acquiredDateText, date);
            TextViewBindingAdapter.setText(this.detailText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
