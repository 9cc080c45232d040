/*
 * Shows a ranking position either as plain text or, for first place, as a separate frame.
 * setRanking stores the RankingNumberBindingModel and sets dirty bit 0x1; executeBindings then
 * sets the text and toggles the visibility of the text view and the frame, so for a non-null model
 * exactly one of them is shown. The constructor maps four views, keeps the root and the text view
 * here, and passes the frame and the first-place image to the base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model.RankingNumberBindingModel;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class ViewRankingNumberBindingImpl extends ViewRankingNumberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The other three views have no entry here; the constructor reads them at indexes 0, 1 and
        // 2.
        sViewsWithIds.put(R.id.ranking_number_one_image, 3);
    }

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView numberText;

    public long mDirtyFlags = -1L;

    public ViewRankingNumberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewRankingNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.frameLayout.setTag(null);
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
        RankingNumberBindingModel ranking = this.ranking;

        // Bit 0x1 comes from setRanking and 0x2 from invalidateAll; either one refreshes both
        // views, while a null ranking leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // the number is shown as text except for first place
            if (this.numberText != null) {
                if (ranking != null) {
                    // For number 1 the text view is hidden but still receives "1"; for number 4 it
                    // becomes visible and shows "4".
                    this.numberText.setVisibility(ranking.number != 1 ? View.VISIBLE : View.GONE);
                    this.numberText.setText(String.valueOf(ranking.number));
                }
            }
            if (this.frameLayout != null) {
                if (ranking != null) {
                    // Mirrors the text condition, so number 1 shows the frame and any other
                    // number, including 0 or negatives, hides it.
                    this.frameLayout.setVisibility(ranking.number == 1 ? View.VISIBLE : View.GONE);
                }
            }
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
        // Any id other than BR.model returns false, leaving ranking unchanged.
        if (BR.model == variableId) {
            setRanking((RankingNumberBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRanking(@Nullable RankingNumberBindingModel ranking) {
        this.ranking = ranking;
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
