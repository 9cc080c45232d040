/*
 * Binds a MypageItem.LinkItem's label into a TextView and forwards clicks on the root to a
 * handler. Setters store a variable, set a dirty bit under the instance lock and request a rebind.
 * executeBindings takes and clears the bits in one step and updates only the views those bits
 * cover. The click listener is attached only on full invalidation and reads the handler and item
 * when clicked, so changing either needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mypage.menu.MypageItem;

import com.obnoto.mangapark.w.BR;

public class MypageItemBindingImpl extends MypageItemBinding implements app.epoxy.models.click.ClickListenerImpl.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // state
    public long dirtyFlags = -1L;
    public MypageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root ConstraintLayout at 0 and the label TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MypageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback10 = new app.epoxy.models.click.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes both the 0x4 listener check and the 0x5 label check.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false.
        boolean variableSet = true;
        // 13 is the variable id of the click handler
        if (BR.callback == variableId) {
            setHandler((com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController.ClickListener) variable);
        }
        else if (BR.model == variableId) {
            setItem((app.mypage.menu.MypageItem.LinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController.ClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2, so a new handler is picked up only
            // when onClick reads the field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setItem(@Nullable app.mypage.menu.MypageItem.LinkItem item) {
        this.item = item;
        synchronized(this) {
            // Example: after the first pass, setItem leaves the flags at 0x1. Then 0x1 & 0x5
            // rebinds the label, while 0x1 & 0x4 is zero, so the listener stays as it is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // item
        app.mypage.menu.MypageItem.LinkItem item = this.item;
        // handler
        com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController.ClickListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Without a handler the click is dropped; with one, a null item is still passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onMenuItemClick(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // app.mypage.menu.MypageItem.LinkItem item
        app.mypage.menu.MypageItem.LinkItem item = this.item;
        int labelResItem = 0;

        // The item changed or everything was invalidated; a null item gives resource id 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.labelRes
                labelResItem = (item) == null ? 0 : item.labelRes;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The text is set first from the resource id, then replaced below according to the
            // item's subtype.
            this.mboundView1.setText(labelResItem);
            // formatted links fill an argument into their label resource
            TextView labelView = this.mboundView1;
            if (labelView != null && item != null) {
                // Plain uses the resource as it is. Formatted fills formatArg into it through
                // getString. Any other subtype keeps the text set above.
                if (item instanceof MypageItem.LinkItem.Plain) {
                    labelView.setText(item.labelRes);
                } else if (item instanceof MypageItem.LinkItem.Formatted) {
                    labelView.setText(labelView.getContext().getString(item.labelRes, ((MypageItem.LinkItem.Formatted) item).formatArg));
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }
}
