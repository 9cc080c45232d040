/*
 * Binds a ReadWithPaymentBindingModel to a coin row. setCoin stores the model and marks it dirty;
 * executeBindings later loads the model's image resource into the icon through Glide and formats
 * its count into the text view. Both writes happen together whenever either the model bit or the
 * invalidate-all bit is set. The constructor takes the three views by index, clears their mapping
 * tags and calls invalidateAll so the first frame is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindingmodel.ReadWithPaymentBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

import com.bumptech.glide.Glide;

public class CoinItemBinding extends BaseCoinImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings places views only by their binding tags; the constructor then reads the
     * icon from index 1 and the text from index 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    public long mDirtyFlags = -1L;

    public CoinItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.iconImage.setTag(null);
        this.textView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadWithPaymentBindingModel coin = this.coin;
        String coinCountText = null;
        // Bit 0x1 is set by setCoin and bit 0x2 by invalidateAll, so masking with 0x3 rebinds on
        // either. For example, flags of 0x2 right after construction give a nonzero result and
        // bind with the current coin, even if it is null.
        long changed = dirtyFlags & 0x3L;
        int coinImage;
        if (changed != 0) {
            int coinCount;
            // a missing model falls back to zero for both values
            if (coin != null) {
                coinImage = coin.coinImage;
                coinCount = coin.coinCount;
            } else {
                coinImage = 0;
                coinCount = 0;
            }
            // The count is boxed and passed as the single format argument of the dialog_coins
            // string resource.
            coinCountText = this.textView.getResources().getString(R.string.dialog_coins, Integer.valueOf(coinCount));
        } else {
            coinImage = 0;
        }

        if (changed != 0) {
            if (this.iconImage != null) {
                Glide.with(this.iconImage).load(Integer.valueOf(coinImage)).into(this.iconImage);
            }
            TextViewBindingAdapter.setText(this.textView, coinCountText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setCoin((ReadWithPaymentBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoin(@Nullable ReadWithPaymentBindingModel coin) {
        this.coin = coin;
        // The flag update is locked because executeBindings reads and clears the same field under
        // this monitor; a call landing after that read leaves the bit set for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
