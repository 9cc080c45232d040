/*
 * Builds the list for a manga's last page: an optional full-width buttons row, then one half-width
 * cell per recommendation. buildModels keeps the buttons model and list it was given.
 * updateBookmarkStatus and updateLikeStatus read them back and rebuild through setData with a
 * copied buttons model and the same recommendations. Both updates do nothing until a build has
 * stored non-null buttons.
 */
package com.obnoto.mangapark.w.scene.mangaViewer.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;

import app.epoxy.models.LastpageButtonsBindingModel;
import app.epoxy.models.RecommendBindingModel;
import app.lastpage.model.MangaLastPageButtonsBindingModel;
import app.lastpage.model.MangaLastPageRecommendBindingModel;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public final class MangaLastPageRecommendController extends Typed2EpoxyController<
    MangaLastPageButtonsBindingModel, List<MangaLastPageRecommendBindingModel>
> {

  /**
   * The listener is queried in every build, so each build takes whatever button and recommendation
   * listeners it returns at that moment.
   */
  public MangaLastPageRecommendController(ClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public final ClickListener onClickListener;

  public MangaLastPageButtonsBindingModel buttonsBindingModel;
  public List<MangaLastPageRecommendBindingModel> recommendList;

  @Override
  public void buildModels(
      MangaLastPageButtonsBindingModel buttons,
      List<MangaLastPageRecommendBindingModel> recommends
  ) {

    // add buttons
    if (buttons != null) {
      LastpageButtonsBindingModel buttonsModel = new LastpageButtonsBindingModel();
      // A fixed id keeps the buttons row as the same item across rebuilds, so an update changes it
      // in place.
      buttonsModel.id("lastPage");
      buttonsModel.callback = onClickListener.getButtonsListener();
      buttonsModel.controller = this;
      buttonsModel.buttonsModel = buttons;
      buttonsModel.spanSizeOverride(SpanSize.FULL);
      buttonsModel.addTo(this);
    }

    // recommend
    if (recommends != null) {
      for (MangaLastPageRecommendBindingModel recommend : recommends) {
        RecommendBindingModel recommendModel = new RecommendBindingModel();
        // The id is keyed by titleId, so a recommendation keeps its identity when the list is
        // rebuilt.
        recommendModel.id(new Number[]{recommend.titleId});
        recommendModel.model = recommend;
        recommendModel.onClick = onClickListener.getRecommendListener();
        recommendModel.spanSizeOverride(SpanSize.HALF);
        recommendModel.addTo(this);
      }
    }

    // Stored after the models are added, so the update methods can rebuild from the last data even
    // when it was null.
    buttonsBindingModel = buttons;
    recommendList = recommends;
  }

  public final void updateBookmarkStatus(boolean isFavorite) {
    if (buttonsBindingModel == null) {
      return;
    }
    // Rebuilds with a copy of the stored buttons that carries isFavorite, and passes the stored
    // recommendations back unchanged.
    setData(
        MangaLastPageButtonsBindingModel.copy(
            buttonsBindingModel,
            0,
            0,
            null,
            null,
            null,
            isFavorite,
            false,
            95
        ),
        recommendList
    );
  }

  public final void updateLikeStatus() {
    if (buttonsBindingModel == null) {
      return;
    }
    // Same rebuild as updateBookmarkStatus, with different flag arguments to the copy and no
    // parameter from the caller.
    setData(
        MangaLastPageButtonsBindingModel.copy(
            buttonsBindingModel,
            0,
            0,
            null,
            null,
            null,
            false,
            true,
            63
        ),
        recommendList
    );
  }

  public interface ButtonClickListener {

  }

  public interface RecommendClickListener {

  }

  public interface ClickListener {

    ButtonClickListener getButtonsListener();

    RecommendClickListener getRecommendListener();
  }

  // Span sizes: the buttons take two spans, each recommendation one.
  private enum SpanSize implements EpoxyModel.SpanSizeOverrideCallback {
    /**
     * Returns 2 whatever totalSpanCount is, so the row fills the width only on a two-span grid.
     */
    FULL {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
      }
    },

    HALF {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
      }
    }
  }
}
