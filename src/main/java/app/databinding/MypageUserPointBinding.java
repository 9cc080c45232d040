/*
 * Binding for the mypage user-point row. It shows three point counts as text and forwards clicks
 * on the action button to a listener. setItem sets bit 1 and setListener sets bit 2, and
 * invalidateAll sets bit 4. executeBindings rewrites the three texts when bit 1 or bit 4 is set,
 * and attaches the click listener only on bit 4. onClick reads the current model and listener at
 * click time, so a new listener takes effect without a rebind, which is why bit 2 drives no view
 * update.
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
import app.mypage.menu.UserPointBindingModel;
import com.google.android.material.button.MaterialButton;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;

public class MypageUserPointBinding extends AbstractMypageItemBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the guideline to slot 5 and the free, bonus and coin images to slots 6, 7 and 8. Slots
     * 0 to 4 come from layout tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Created once in the constructor and never replaced, so attaching it on the full-invalidation
     * bit alone is enough.
     */
    public final View.OnClickListener clickListener;
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.contents_top, 5);
        viewIds.put(R.id.free_image, 6);
        viewIds.put(R.id.bonus_image, 7);
        viewIds.put(R.id.coin_image, 8);
    }

    public MypageUserPointBinding(DataBindingComponent bindingComponent, View view) {
        // The count 9 sizes the array for slots 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private MypageUserPointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes primaryText, slot 1 becomes secondaryText, slot 3 becomes tertiaryText
        // and slot 4 becomes actionButton. The images and the guideline passed alongside are
        // dropped by the base class.
        super(bindingComponent, view, 0, (TextView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8], (Guideline) bindings[5], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (MaterialButton) bindings[4]);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tertiaryText.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This binding is the handler, with source id 1, which onClick ignores. The listener must
        // exist before invalidateAll, because the rebind it requests attaches this field to
        // actionButton.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UserPointBindingModel userPointBindingModel;
        String eventPointString = null;
        String freePointString;
        String paidPointString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        userPointBindingModel = this.item;
        // Mask 5 is bit 1 from setItem plus bit 4 from invalidateAll. With a null model all three
        // counts fall back to 0 and every text shows "0".
        if ((dirtyFlags & 5L) != 0) {
            int eventPoint = 0;
            int paidPoint;
            int freePoint;
            if (userPointBindingModel != null) {
                eventPoint = userPointBindingModel.eventPoint;
                paidPoint = userPointBindingModel.paidPoint;
                freePoint = userPointBindingModel.freePoint;
            } else {
                freePoint = 0;
                paidPoint = 0;
            }
            // For example, eventPoint 12, freePoint 3 and paidPoint 40 give the strings "12", "3"
            // and "40".
            eventPointString = String.valueOf(eventPoint);
            paidPointString = String.valueOf(paidPoint);
            freePointString = String.valueOf(freePoint);
        } else {
            // These nulls are never displayed, because the block below only runs under the same
            // mask that filled them.
            freePointString = null;
            paidPointString = null;
        }
        if ((dirtyFlags & 5L) != 0) {
            // Event points go to primaryText, free points to secondaryText and paid points to
            // tertiaryText.
            TextViewBindingAdapter.setText(this.primaryText, eventPointString);
            TextViewBindingAdapter.setText(this.secondaryText, freePointString);
            TextViewBindingAdapter.setText(this.tertiaryText, paidPointString);
        }
        // Bit 4 comes only from invalidateAll, so setItem or setListener alone never reattaches
        // the listener.
        if ((dirtyFlags & 4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 falls inside both masks, so a full pass updates the
            // texts and the button.
            this.dirtyFlags = 4L;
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
        // BR.model goes to setItem and BR.callback goes to setListener, and any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setItem((UserPointBindingModel) variable);
        } else if (BR.callback != variableId) {
            return false;
        } else {
            setListener((MypageController.ClickListener) variable);
        }
        return true;
    }

    public void setItem(UserPointBindingModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(MypageController.ClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No part of executeBindings tests bit 2, so this bit only marks the binding as
            // pending.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest values are used. The model may be null
        // and is passed on as null.
        UserPointBindingModel userPointBindingModel = this.item;
        MypageController.ClickListener clickListener = this.listener;
        boolean hasListener = clickListener != null;
        // A click with no listener set does nothing.
        if (hasListener) {
            clickListener.onPointsClick(userPointBindingModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
