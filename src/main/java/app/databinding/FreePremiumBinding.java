/*
 * Shows at most one of two badge frames for a chapter, chosen from the model's publishing type.
 * setItem, or setVariable with BR.model, stores the model, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2. executeBindings runs when either bit is set: it shows the free frame
 * for FREE, the premium frame for ADVANCE, and hides both frames for any other type. The views
 * come from mapBindings: the root and both frames through layout tags, the two images through
 * viewIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleChapterBadgeBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class FreePremiumBinding extends ViewChapterBadgeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the free image to slot 3 and the premium image to slot 4. Slots 0 to 2 are found
     * through tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout root;
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll sets the
     * value to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.free_image, 3);
        viewIds.put(R.id.premium_image, 4);
    }

    public FreePremiumBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    // Binds the views collected by mapBindings.
    private FreePremiumBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 are frame layouts and slots 3 and 4 are images, in the order the base
        // constructor takes them.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[3], (FrameLayout) bindings[2], (ImageView) bindings[4]);
        // The tag-located frames and the root have their tags cleared once bound.
        this.freeFrame.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.premiumFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TitleChapterBadgeBindingModel titleChapterBadgeBindingModel;
        View freeFrame;
        View premiumFrame;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock keeps a concurrent setItem from being lost. Its
            // bit lands after the reset and drives the next pass.
            this.dirtyFlags = 0L;
        }
        titleChapterBadgeBindingModel = this.item;
        // Mask 3 is bit 1 from setItem plus bit 2 from invalidateAll. With a null model both
        // checks below are skipped, so each frame keeps its previous visibility.
        if ((dirtyFlags & 3L) != 0) {
            freeFrame = this.freeFrame;
            // For example, badge FREE makes the free frame VISIBLE and the premium frame GONE,
            // while ADVANCE does the reverse.
            if (freeFrame != null && titleChapterBadgeBindingModel != null) {
                // GONE also frees the frame's layout space.
                freeFrame.setVisibility(titleChapterBadgeBindingModel.badge == TitleChapterBadgeBindingModel.ChapterPublishingType.FREE ? View.VISIBLE : View.GONE);
            }
            premiumFrame = this.premiumFrame;
            if (premiumFrame != null && titleChapterBadgeBindingModel != null) {
                // Any other type matches neither comparison and leaves both frames GONE.
                premiumFrame.setVisibility(titleChapterBadgeBindingModel.badge == TitleChapterBadgeBindingModel.ChapterPublishingType.ADVANCE ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 falls inside the mask, so a full pass still updates
            // both frames.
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
        if (BR.model == variableId) {
            // A model of another type throws ClassCastException here.
            setItem((TitleChapterBadgeBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TitleChapterBadgeBindingModel item) {
        // Stored before the bit is raised, so the pass that bit triggers sees this model.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
