/*
 * Holds the views and model slots for one comment row. A subclass's constructor fills the six view
 * fields. Its setters store the comment and the click listeners in mComment and mListener, and its
 * bind pass copies the comment onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.CommentBindingModel;

import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

public abstract class CommentItemBinding extends ViewDataBinding {

  /**
   * Read during a bind pass for the texts and the like state, and again when a button is clicked,
   * so each click reports the comment held at that moment.
   */
  public CommentBindingModel mComment;
  public CommentListController.OnClickListeners mListener;
  public final TextView likeCountText;
  public final ConstraintLayout likeButton;
  public final TextView commentText;
  public final TextView reportButton;
  public final TextView commentDateText;
  public final TextView numberText;

  public CommentItemBinding(Object bindingComponent, View view, int localFieldCount, TextView commentDateText, TextView commentText, ConstraintLayout likeButton, TextView likeCountText, ImageView likeIcon, TextView numberText, TextView reportButton) {
    super(bindingComponent, view, localFieldCount);
    this.likeCountText = likeCountText;
    this.likeButton = likeButton;
    this.commentText = commentText;
    this.reportButton = reportButton;
    this.commentDateText = commentDateText;
    this.numberText = numberText;
  }
}
