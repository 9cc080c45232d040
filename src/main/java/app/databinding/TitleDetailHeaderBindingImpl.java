/*
 * Binds the title detail header from four inputs. Each setter stores its input, sets a dirty bit
 * (1 primary listener, 2 secondary listener, 4 expanded, 8 title) and requests a rebind, and
 * invalidateAll sets bit 16. executeBindings clears the bits and, for each mask that matches, sets
 * the episodes text, the two button listeners or the selected backgrounds. The more button's
 * background uses the negated expanded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class TitleDetailHeaderBindingImpl extends TitleDetailHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: all four slots come from binding tags, with the root at 0 and the
     * text views at 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public TitleDetailHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, 0, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        Boolean expanded = this.mExpanded;
        String title = this.mTitle;
        boolean collapsed = false;
        String episodesString = null;
        // Each mask joins one input bit with bit 16: 17 for primary, 18 for secondary, 20 for
        // expanded and 24 for title.
        boolean primaryDirty = (17 & dirtyFlags) != 0;
        long secondaryDirty = dirtyFlags & 18;
        long expandedDirty = dirtyFlags & 20;
        if (expandedDirty != 0) {
            // A null flag counts as false, so collapsed ends up true.
            if (expanded != null) {
                collapsed = expanded;
            }
            collapsed = !collapsed;
        }
        long titleDirty = dirtyFlags & 24;
        if (titleDirty != 0) {
            // StringBuilder writes a null title as the text null. For example, a title of 12
            // yields 12 followed directly by the title_detail_episodes string, with no space
            // added.
            episodesString = new StringBuilder().append(title).append(this.episodesText.getResources().getString(R.string.title_detail_episodes)).toString();
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.episodesText, episodesString);
        }
        if (primaryDirty) {
            this.readButton.setOnClickListener(primaryClickListener);
        }
        if (expandedDirty != 0) {
            TextView textView = this.readButton;
            // The read button receives mExpanded itself, null included, while the more button
            // receives the computed collapsed value. Both pass bg_outline_white_round as the
            // drawable to setSelectedBackground.
            BindingAdapters.setSelectedBackground(textView, expanded, ViewDataBinding.getDrawableFromResource(textView, R.drawable.bg_outline_white_round));
            BindingAdapters.setSelectedBackground(this.moreButton, Boolean.valueOf(collapsed), ViewDataBinding.getDrawableFromResource(this.moreButton, R.drawable.bg_outline_white_round));
        }
        if (secondaryDirty != 0) {
            this.moreButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * onClickFirst, onClickLatest, isSelectFirst and episodeCount reach the primary listener,
     * secondary listener, expanded and title setters. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onClickFirst == variableId) {
            this.setPrimaryClickListener((View.OnClickListener) variable);
        } else if (BR.onClickLatest == variableId) {
            this.setSecondaryClickListener((View.OnClickListener) variable);
        } else if (BR.isSelectFirst == variableId) {
            this.setExpanded((Boolean) variable);
        } else {
            if (BR.episodeCount != variableId) {
                return false;
            }
            this.setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which drops any pending bits. Every mask includes 16, so a full pass
            // sets every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.isSelectFirst);
        super.requestRebind();
    }

    public void setPrimaryClickListener(View.OnClickListener onClickListener) {
        this.mPrimaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClickFirst);
        super.requestRebind();
    }

    public void setSecondaryClickListener(View.OnClickListener onClickListener) {
        this.mSecondaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onClickLatest);
        super.requestRebind();
    }

    /**
     * Stored in mTitle under the episodeCount variable id, and the value becomes the start of the
     * episodes text.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.episodeCount);
        super.requestRebind();
    }

    private TitleDetailHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Object[] bindings) {
        super(dataBindingComponent, view, localFieldCount, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits start set, and invalidateAll at the end narrows them to 16.
        this.mDirtyFlags = -1L;
        this.episodesText.setTag(null);
        this.readButton.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * No observable fields are tracked, so field changes never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
