package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.CommentBindingModel;

import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

/**
 * Base for one comment row. mComment and mListener are set through the subclass, which reads both
 * again on every click.
 */
public abstract class CommentItemBinding extends ViewDataBinding {

  public CommentBindingModel mComment;
  public CommentListController.OnClickListeners mListener;
  public final TextView bodyText;
  public final ConstraintLayout container;
  public final TextView dateText;
  public final TextView likeText;
  public final TextView nameText;
  public final TextView replyText;

  /**
   * The parameter order follows the bindings array indices the subclass passes, not the field
   * order.
   */
  public CommentItemBinding(Object bindingComponent, View view, int localFieldCount, TextView nameText, TextView dateText, ConstraintLayout container, TextView bodyText, ImageView likeIcon, TextView replyText, TextView likeText) {
    super(bindingComponent, view, localFieldCount);
    this.bodyText = bodyText;
    this.container = container;
    this.dateText = dateText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.replyText = replyText;
  }
}
