/*
 * Abstract base for a chapter row on the title detail screen. It keeps the text, thumbnail and
 * badge fields that the concrete binding writes, plus fields for the chapter model and the
 * callback. During construction it registers each included badge binding with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController.Callback;

/**
 * Base for a chapter row with two included bindings, rankingBadge and chapterBadgeBinding.
 */
public abstract class TitleDetailItemBaseBinding extends ViewDataBinding {
  public final TextView chapterNameText;

  public final ImageView thumbnail;

  public final ViewChapterBadgeBinding chapterBadgeBinding;

  public final TextView publishDateText;

  public final TextView commentCountText;

  public final TextView likeCountText;

  public final ViewRankingBadgeBinding rankingBadge;

  public TitleDetailChapterBindingModel mItem;

  public Callback mListener;

  /**
   * commentIcon, likeIcon and the four guidelines are accepted only to keep the argument order and
   * are not stored.
   */
  public TitleDetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewChapterBadgeBinding chapterBadgeBinding, TextView commentCountText, ImageView commentIcon,
      Guideline contentsBottom, Guideline contentsEnd, Guideline contentsStart,
      Guideline contentsTop, TextView likeCountText, ImageView likeIcon, TextView publishDateText,
      ViewRankingBadgeBinding rankingBadge, ImageView thumbnail, TextView chapterNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterNameText = chapterNameText;
    this.thumbnail = thumbnail;
    this.chapterBadgeBinding = chapterBadgeBinding;
    // included layouts point back to this binding
    ViewDataBinding containedBadge = this.chapterBadgeBinding;
    // A null chapter badge binding is skipped rather than registered, so construction continues
    // without it.
    if (containedBadge != null) {
      setContainedBinding(containedBadge);
    }
    this.publishDateText = publishDateText;
    this.commentCountText = commentCountText;
    this.likeCountText = likeCountText;
    this.rankingBadge = rankingBadge;
    // The ranking badge gets the same null check and registration as the chapter badge.
    ViewDataBinding containedRankingBadge = this.rankingBadge;
    if (containedRankingBadge != null) {
      setContainedBinding(containedRankingBadge);
    }
  }
}
