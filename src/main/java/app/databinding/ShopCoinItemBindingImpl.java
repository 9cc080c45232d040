/*
 * Binds one shop coin item. setCoinAmount and setListener store values into the inherited mItem
 * and mListener and set dirty bits 1 and 2. executeBindings reads and clears the bits and formats
 * the paid and event points into the two coin texts. Clicks on the root layout and the purchase
 * button go through onClick. The constructor ends with invalidateAll, so the first pass wires both
 * click listeners and fills the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epoxy.models.click.ClickListenerImpl;
import app.shop.billing.BillingItemBindingModel;

import com.google.android.material.button.MaterialButton;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.shop.adapter.ShopController;

public class ShopCoinItemBindingImpl extends ShopItemBaseBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback28;
    public final MaterialButton purchaseButton;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guidelines, coin images and plus text have no binding tags, so they are found by id
        // and placed in slots 4 to 8.
        sparseIntArray.put(R.id.contents_start, 4);
        sViewsWithIds.put(R.id.contents_end, 5);
        sViewsWithIds.put(R.id.c_coin_image, 6);
        sViewsWithIds.put(R.id.b_coin_image, 7);
        sViewsWithIds.put(R.id.text_plus, 8);
    }

    public ShopCoinItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root at 0, the purchase button at 1, the tagged text views at 2 and 3,
        // and the five id-mapped views at 4 to 8.
        this(dataBindingComponent, view, 0, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillingItemBindingModel billingItemBindingModel = this.mItem;
        String cCoinString = null;
        // Mask 5 is the model bit or the full-rebind bit, so a pass that only has listener bit 2
        // set skips the text work.
        long modelDirty = 5 & dirtyFlags;
        String bCoinString = null;
        if (modelDirty != 0) {
            int eventPoint = 0;
            int paidPoint = 0;
            // A null model leaves both points at 0, so both texts show the shop_coins string
            // formatted with 0.
            if (billingItemBindingModel != null) {
                eventPoint = billingItemBindingModel.eventPoint;
                paidPoint = billingItemBindingModel.paidPoint;
            }
            // Each count is filled into the shop_coins format through the view's resources. For
            // example, paidPoint 500 and eventPoint 50 put that format with 500 on the paid text
            // and with 50 on the bonus text.
            cCoinString = this.paidCoinText.getResources().getString(R.string.shop_coins, paidPoint);
            bCoinString = this.bonusCoinText.getResources().getString(R.string.shop_coins, eventPoint);
        }
        // Click handlers are set only on a full rebind. They stay valid because they look up
        // mListener and mItem at click time.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback29);
            this.purchaseButton.setOnClickListener(this.mCallback28);
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.paidCoinText, cCoinString);
            TextViewBindingAdapter.setText(this.bonusCoinText, bCoinString);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 is the root layout and id 2 the purchase button, and both report the same item. A
        // null listener drops the click. A null mItem is passed on as is.
        if (sourceId != 1) {
            if (sourceId == 2 && this.mListener != null) {
                this.mListener.onItemClick(this.mItem);
            }
        } else if (this.mListener != null) {
            this.mListener.onItemClick(this.mItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The model variable goes to setCoinAmount and callback goes to setListener. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            this.setCoinAmount((BillingItemBindingModel) variable);
        } else {
            if (BR.callback != variableId) {
                return false;
            }
            this.setListener((ShopController.ItemCallback) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending bits. Bit 4 still passes mask 5, so a full pass
            // rewrites the texts as well as the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public void setCoinAmount(BillingItemBindingModel billingItemBindingModel) {
        this.mItem = billingItemBindingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(ShopController.ItemCallback itemCallback) {
        this.mListener = itemCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    private ShopCoinItemBindingImpl(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Object[] bindings) {
        super(dataBindingComponent, view, localFieldCount, (ImageView) bindings[7], (ImageView) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[8]);
        // All bits start set, and invalidateAll at the end narrows them to 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseButton = (MaterialButton) bindings[1];
        this.purchaseButton.setTag(null);
        this.paidCoinText.setTag(null);
        this.bonusCoinText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // executeBindings gives the id 2 listener to the purchase button and the id 1 listener to
        // the root layout, and onClick handles both the same way.
        this.mCallback28 = new ClickListenerImpl(this, 2);
        this.mCallback29 = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
