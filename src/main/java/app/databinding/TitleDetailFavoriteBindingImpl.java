/*
 * Binds the title detail favorite block from four inputs: a description model, an expand click
 * listener, a favorite callback and an expanded flag. Each input has its own setter and dirty bit
 * (1, 2, 4, 8), and invalidateAll sets bit 16. executeBindings clears the bits and rewrites only
 * the views whose inputs changed: the texts and favorite background, the description line limit
 * and icon, and the expand listener. A favorite button click reaches onClick, which passes the
 * model's current bookmark state to the callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epoxy.models.click.ClickListenerImpl;
import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController;

public class TitleDetailFavoriteBindingImpl extends TitleDetailSectionBaseBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback33;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The four guidelines have no binding tags, so they are found by id and placed in slots 7
        // to 10.
        sparseIntArray.put(R.id.contents_start, 7);
        sViewsWithIds.put(R.id.contents_end, 8);
        sViewsWithIds.put(R.id.contents_top, 9);
        sViewsWithIds.put(R.id.contents_bottom, 10);
    }

    public TitleDetailFavoriteBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, 0, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleDetailDescriptionBindingModel favorite = this.mFavorite;
        View.OnClickListener actionListener = this.mActionListener;
        Boolean expanded = this.mExpanded;
        // Mask 17 is the model bit or the full-rebind bit 16.
        long favoriteDirty = 17 & dirtyFlags;
        Drawable favoriteBackground = null;
        String authorName = null;
        String longDescription = null;
        String titleName = null;
        boolean bookmarked = false;
        if (favoriteDirty != 0) {
            // A null model leaves every text null and bookmarked false, so the button shows
            // bg_favorite_disable_button.
            if (favorite != null) {
                authorName = favorite.authorName;
                bookmarked = favorite.isBookmarked;
                longDescription = favorite.longDescription;
                titleName = favorite.titleName;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags = bookmarked ? (dirtyFlags | 1024L) : (dirtyFlags | 512L);
            }
            if (bookmarked) {
                FrameLayout frameLayout = this.favoriteButton;
                int backgroundRes = R.drawable.bg_favorite_button;
                favoriteBackground = ViewDataBinding.getDrawableFromResource(frameLayout, backgroundRes);
            } else {
                FrameLayout frameLayout = this.favoriteButton;
                int backgroundRes = R.drawable.bg_favorite_disable_button;
                favoriteBackground = ViewDataBinding.getDrawableFromResource(frameLayout, backgroundRes);
            }
        }
        int maxLines = 0;
        Drawable iconBackground = null;
        // Mask 24 is the expanded bit 8 or bit 16. A null flag counts as collapsed.
        long expandedDirty = dirtyFlags & 24;
        if (expandedDirty != 0) {
            boolean isExpanded = expanded == null ? false : expanded;
            if (expandedDirty != 0) {
                dirtyFlags = isExpanded ? (dirtyFlags | 64L) : (dirtyFlags | 32L);
                dirtyFlags = isExpanded ? (dirtyFlags | 256L) : (dirtyFlags | 128L);
            }
            ImageView imageView = this.iconView;
            // When expanded, the icon shows ic_close and the description limit rises to
            // Integer.MAX_VALUE lines. When collapsed, it shows ic_more_2 and the limit is 2. For
            // example, the first pass after invalidateAll, with mExpanded still null, gives 2
            // lines and ic_more_2.
            int iconRes = isExpanded ? R.drawable.ic_close : R.drawable.ic_more_2;
            iconBackground = ViewDataBinding.getDrawableFromResource(imageView, iconRes);
            maxLines = isExpanded ? Integer.MAX_VALUE : 2;
        }
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.authorText, authorName);
            this.favoriteButton.setBackground(favoriteBackground);
            TextViewBindingAdapter.setText(this.descriptionText, longDescription);
            TextViewBindingAdapter.setText(this.titleText, titleName);
        }
        // Only bit 16 wires the favorite button, and no mask tests setToggleListener's bit 4.
        // onClick reads mListener and mFavorite when clicked, so a later callback still takes
        // effect.
        if ((dirtyFlags & 16) != 0) {
            this.favoriteButton.setOnClickListener(this.mCallback33);
        }
        if ((dirtyFlags & 24) != 0) {
            this.descriptionText.setMaxLines(maxLines);
            // The icon is applied as the view's background, not its image.
            this.iconView.setBackground(iconBackground);
        }
        // Mask 18 means setActionListener or a full pass puts the current mActionListener, which
        // may be null, straight onto the expand layout.
        if ((dirtyFlags & 18) != 0) {
            this.expandLayout.setOnClickListener(actionListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not checked because only id 1 is ever created. Both the callback and
        // the model must be set, and the flag passed on is the bookmark value the model holds at
        // the moment of the click.
        TitleDetailDescriptionBindingModel titleDetailDescriptionBindingModel = this.mFavorite;
        TitleDetailController.Callback callback = this.mListener;
        if (callback != null && titleDetailDescriptionBindingModel != null) {
            callback.onFavoriteClick(titleDetailDescriptionBindingModel.isBookmarked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Maps model, onClickExpand, callback and isExpand to their setters. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            this.setFavorite((TitleDetailDescriptionBindingModel) variable);
        } else if (BR.onClickExpand == variableId) {
            this.setActionListener((View.OnClickListener) variable);
        } else if (BR.callback == variableId) {
            this.setToggleListener((TitleDetailController.Callback) variable);
        } else {
            if (BR.isExpand != variableId) {
                return false;
            }
            this.setExpanded((Boolean) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which drops any pending bits. Bit 16 falls within masks 17, 24, 18 and
            // 16, so a full pass rewrites every view and listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public void setActionListener(View.OnClickListener onClickListener) {
        this.mActionListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onClickExpand);
        super.requestRebind();
    }

    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    public void setFavorite(TitleDetailDescriptionBindingModel titleDetailDescriptionBindingModel) {
        this.mFavorite = titleDetailDescriptionBindingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setToggleListener(TitleDetailController.Callback callback) {
        this.mListener = callback;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    private TitleDetailFavoriteBindingImpl(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Object[] bindings) {
        super(dataBindingComponent, view, localFieldCount, (TextView) bindings[3], (Guideline) bindings[10], (Guideline) bindings[8], (Guideline) bindings[7], (Guideline) bindings[9], (FrameLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[1]);
        // All bits start set, and invalidateAll at the end narrows them to 16.
        this.mDirtyFlags = -1L;
        this.authorText.setTag(null);
        this.favoriteButton.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.expandLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only source id, and executeBindings puts it on the favorite button.
        this.mCallback33 = new ClickListenerImpl(this, 1);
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
