/*
 * Binds one comment row. setComment and setListener store their values and set dirty bits.
 * executeBindings, run later by the data binding framework, reads and clears those bits and writes
 * only the views they cover. Both buttons share one ClickHandler, onClick, where an integer id
 * picks the listener method. The constructor ends with invalidateAll, so the first pass installs
 * the click listeners and fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.CommentBindingModel;
import app.epoxy.models.click.ClickListenerImpl;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

/**
 * Binds one comment row: four text fields, a likeButton whose background follows the like state,
 * and two click targets. Dirty bits: 1 comment, 2 listener, 4 full rebind.
 */
public class CommentItemBindingImpl extends CommentItemBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the like_icon view id to slot 7 of the bindings array, so mapBindings can find a view
     * that has no binding tag in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;
    public final ConstraintLayout rootLayout;
    /**
     * Read and written only inside synchronized(this) blocks, so a setter's bit is either taken by
     * the current pass or left for the next one.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.like_icon, 7);
    }

    public CommentItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: the root at 0, the tagged views at 1 to 6 and the like icon at 7. The
        // private constructor below casts each slot to its view type.
        this(dataBindingComponent, view, 0, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one block means a setter that runs during the pass sets
        // a fresh bit and schedules another pass, so its bit is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentBindingModel commentBindingModel = this.mComment;
        String likeCount = null;
        String number = null;
        String date = null;
        String body = null;
        Drawable likeButtonBackground = null;
        // Mask 5 is the comment bit or the full-rebind bit, so the first pass after invalidateAll
        // fills the texts even if setComment has not run.
        long commentDirty = dirtyFlags & 5;
        boolean liked = false;
        if (commentDirty != 0) {
            // With a null comment every text becomes null and liked stays false, so the button
            // gets the gray background.
            if (commentBindingModel != null) {
                date = commentBindingModel.date;
                body = commentBindingModel.body;
                likeCount = commentBindingModel.likeCount;
                liked = commentBindingModel.alreadyLiked;
                number = commentBindingModel.number;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = liked ? (dirtyFlags | 16L) : (dirtyFlags | 8L);
            }
            if (liked) {
                ConstraintLayout constraintLayout = this.likeButton;
                int backgroundRes = R.drawable.bg_primary_round_button;
                likeButtonBackground = ViewDataBinding.getDrawableFromResource(constraintLayout, backgroundRes);
            } else {
                ConstraintLayout constraintLayout = this.likeButton;
                int backgroundRes = R.drawable.bg_gray_round_button;
                likeButtonBackground = ViewDataBinding.getDrawableFromResource(constraintLayout, backgroundRes);
            }
        }
        // All four texts and the background are rewritten together. For example, a comment with
        // alreadyLiked true and likeCount "3" shows 3 on the primary round background.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.commentDateText, date);
            TextViewBindingAdapter.setText(this.commentText, body);
            this.likeButton.setBackground(likeButtonBackground);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            TextViewBindingAdapter.setText(this.numberText, number);
        }
        // Only the full-rebind bit installs the click listeners, and no mask here tests bit 2.
        // onClick reads mListener and mComment when clicked, so a later setListener takes effect
        // without rewiring.
        if ((dirtyFlags & 4) != 0) {
            this.likeButton.setOnClickListener(this.mCallback36);
            this.reportButton.setOnClickListener(this.mCallback35);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 is the likeButton and reports a like. Id 2 is reportButton and reports a comment click.
        // Either click is dropped while no listener is set, and a null comment is forwarded as is.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CommentBindingModel commentBindingModel = this.mComment;
                CommentListController.OnClickListeners onClickListeners = this.mListener;
                if (onClickListeners != null) {
                    onClickListeners.onReportClick(commentBindingModel);
                }
            }
        } else {
            CommentBindingModel commentBindingModel = this.mComment;
            CommentListController.OnClickListeners onClickListeners = this.mListener;
            if (onClickListeners != null) {
                onClickListeners.onLikeClick(commentBindingModel);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes the model variable to setComment and callback to setListener. Any other id returns
     * false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            this.setComment((CommentBindingModel) variable);
        } else {
            if (BR.callback != variableId) {
                return false;
            }
            this.setListener((CommentListController.OnClickListeners) variable);
        }
        return true;
    }

    /**
     * Assigns 4 instead of ORing it in, which replaces any pending bits. Bit 4 alone still passes
     * mask 5, so the comment writes run along with the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public void setComment(CommentBindingModel commentBindingModel) {
        this.mComment = commentBindingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(CommentListController.OnClickListeners onClickListeners) {
        this.mListener = onClickListeners;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    private CommentItemBindingImpl(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Object[] bindings) {
        super(dataBindingComponent, view, localFieldCount, (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        // All bits start set, and invalidateAll at the end narrows them to 4.
        this.mDirtyFlags = -1L;
        this.commentDateText.setTag(null);
        this.commentText.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText.setTag(null);
        this.reportButton.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where the data binding
        // library looks it up for that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given here decide which listener method each view reaches in onClick.
        this.mCallback35 = new ClickListenerImpl(this, 2);
        this.mCallback36 = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
