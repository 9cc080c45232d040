package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController.Callback;

/**
 * Base for a chapter row with two included bindings, badgeBinding and chapterBadge.
 */
public abstract class TitleDetailItemBaseBinding extends ViewDataBinding {
  public final TextView commentView;

  public final ImageView rankingIcon;

  public final PaymentDialogCoinBinding badgeBinding;

  public final TextView tagView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ViewRankingBadgeBinding chapterBadge;

  public TitleDetailChapterBindingModel mItem;

  public Callback mListener;

  /**
   * commentIcon, the four guidelines and likeIcon are accepted only to match the subclass argument
   * order; they are never stored.
   */
  public TitleDetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentDialogCoinBinding badgeBinding, TextView titleView, ImageView commentIcon,
      Guideline contentsBottom, Guideline contentsEnd, Guideline contentsStart,
      Guideline contentsTop, TextView subtitleView, ImageView likeIcon, TextView tagView,
      ViewRankingBadgeBinding chapterBadge, ImageView rankingIcon, TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument order matters: the subclass passes views by bindings index, so a swapped parameter
    // would bind the wrong view.
    this.commentView = commentView;
    this.rankingIcon = rankingIcon;
    this.badgeBinding = badgeBinding;
    // included layouts point back to this binding
    ViewDataBinding containedBadge = this.badgeBinding;
    if (containedBadge != null) {
      setContainedBinding(containedBadge);
    }
    this.tagView = tagView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.chapterBadge = chapterBadge;
    ViewDataBinding containedChapterBadge = this.chapterBadge;
    if (containedChapterBadge != null) {
      setContainedBinding(containedChapterBadge);
    }
  }
}
