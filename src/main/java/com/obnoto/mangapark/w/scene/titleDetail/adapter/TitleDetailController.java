/*
 * Builds the title detail screen as Epoxy rows in a fixed order: thumbnail, description, a tab bar
 * with the chapter count, then one row per chapter. Each input is cached when it arrives non-null,
 * so rebuilds through refreshData, which passes nulls, reuse the cached values. The flags isExpand
 * and isSelectFirst change the output of those rebuilds. They are flipped by the description's
 * expand click and by the two SelectTabClickListener instances made in the constructor.
 */
package com.obnoto.mangapark.w.scene.titleDetail.adapter;

import android.view.View;

import com.airbnb.epoxy.Typed3EpoxyController;

import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;
import app.ui.bindingmodel.TitleDetailThumbnailBindingModel;

import app.epoxy.models.TitleDetailDescriptionModel;
import app.epoxy.models.TitleDetailTabModel;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class TitleDetailController extends Typed3EpoxyController<TitleDetailThumbnailBindingModel, TitleDetailDescriptionBindingModel, List<TitleDetailChapterBindingModel>> {

    /**
     * Passed to the description row and toggled by its expand click; new data never resets it.
     */
    public boolean isExpand;
    /**
     * When true, the chapter list is shown reversed.
     */
    public boolean isSelectFirst;
    /**
     * Cached inputs are filled by buildModels whenever a non-null argument arrives and reused when
     * the argument is null.
     */
    public TitleDetailThumbnailBindingModel thumbnailBindingModel;
    public TitleDetailDescriptionBindingModel titleDescriptionBindingModel;
    public List<TitleDetailChapterBindingModel> chapterBindingModels;
    public final TitleDetailController.Callback callback;
    public final View.OnClickListener onClickFirst;
    public final View.OnClickListener onClickLatest;

    public interface Callback {
        void onFavoriteClick(boolean isExpand);

        void onChapterClicked(TitleDetailChapterBindingModel model);
    }


    public final void refreshBookmark(boolean isBookMarked) {
        // If no description has been cached yet, the bookmark change is dropped and the field
        // stays null, but the rebuild still runs.
        TitleDetailDescriptionBindingModel description = this.titleDescriptionBindingModel;
        // Mask 27 keeps every field of the copy except the bookmark flag.
        this.titleDescriptionBindingModel = description != null ? TitleDetailDescriptionBindingModel.copy$default(description, null, null, isBookMarked, null, false, 27) : null;
        refreshData();
    }

    // Rebuilds the models; null arguments make buildModels fall back to the cached ones.
    final void refreshData() {
        setData(null, null, null);
    }

    private final void refreshIsExpand() {
        // XOR with true flips the flag, so each expand click alternates between collapsed and
        // expanded.
        isExpand ^= true;

        refreshData();
    }

    @Override
    public void buildModels(TitleDetailThumbnailBindingModel thumbnail, TitleDetailDescriptionBindingModel description, List<TitleDetailChapterBindingModel> chapters) {
        TitleDetailThumbnailBindingModel thumbnailData = thumbnail;
        // Worked case: a first setData(t, d, c) caches all three values, and a later refreshData
        // passes nulls, so these fallbacks pick up t, d and c again.
        if (thumbnail == null) {
            thumbnailData = this.thumbnailBindingModel;
        }

        if (thumbnailData != null) {
            this.thumbnailBindingModel = thumbnailData;
            app.epoxy.models.TitleDetailThumbnailBindingModel thumbnailModel = new app.epoxy.models.TitleDetailThumbnailBindingModel();
            // Row ids come from imageUrl, titleName and each chapter's id, so a changed value
            // gives Epoxy a row with a new id.
            thumbnailModel.id(thumbnailData.imageUrl);
            thumbnailModel.thumbnail = thumbnailData;
            thumbnailModel.addTo(this);
        }

        TitleDetailDescriptionBindingModel descriptionData = description;
        if (description == null) {
            descriptionData = this.titleDescriptionBindingModel;
        }

        if (descriptionData != null) {
            this.titleDescriptionBindingModel = descriptionData;
            TitleDetailDescriptionModel descriptionModel = new TitleDetailDescriptionModel();
            descriptionModel.id(descriptionData.titleName);
            descriptionModel.model = descriptionData;
            descriptionModel.callback = callback;
            descriptionModel.isExpand = isExpand;

            // A new listener is made on each build; it toggles isExpand and rebuilds from the
            // cache.
            View.OnClickListener onClickExpand = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    refreshIsExpand();
                }
            };

            descriptionModel.onClickExpand = onClickExpand;
            descriptionModel.addTo(this);
        }

        TitleDetailTabModel tabModel = new TitleDetailTabModel();
        tabModel.id("titleDescriptionTab");
        tabModel.isSelectFirst = isSelectFirst;
        List<TitleDetailChapterBindingModel> countedChapters;
        if (chapters != null) {
            countedChapters = chapters;
        } else {
            countedChapters = this.chapterBindingModels;
        }

        // The tab row is added on every build. With no chapters given or cached, the count reads
        // "0"; with twelve chapters it reads "12".
        String episodeCount = String.valueOf(countedChapters != null ? countedChapters.size() : 0);
        tabModel.episodeCount = episodeCount;

        tabModel.onClickFirst = onClickFirst;
        tabModel.onClickLatest = onClickLatest;
        tabModel.addTo(this);

        List<TitleDetailChapterBindingModel> chapterList = chapters;
        if (chapters == null) {
            chapterList = this.chapterBindingModels;
        }

        if (chapterList != null) {
            this.chapterBindingModels = chapterList;

            // The "first" tab shows the chapters in reverse order.
            if (this.isSelectFirst) {
                List<TitleDetailChapterBindingModel> ordered;
                // The reversal works on the new list from toMutableList, so the cached
                // chapterBindingModels keep their order. Reversing the cache in place would flip
                // it again on every rebuild.
                if (chapterList.size() <= 1) {
                    ordered = CollectionsKt.toList(chapterList);
                } else {
                    ordered = CollectionsKt.toMutableList(chapterList);
                    Collections.reverse(ordered);
                }

                chapterList = ordered;
            }

            // Example: chapters A, B, C give rows C, B, A when isSelectFirst is true, and stay A,
            // B, C when it is false.
            for (TitleDetailChapterBindingModel item : chapterList) {
                app.epoxy.models.TitleDetailChapterBindingModel chapterModel = new app.epoxy.models.TitleDetailChapterBindingModel();
                chapterModel.id(new Number[]{item.id});
                chapterModel.model = item;
                chapterModel.callback = callback;
                chapterModel.addTo(this);
            }

        }
    }

    public TitleDetailController(TitleDetailController.Callback callback) {
        super();
        this.callback = callback;
        // Starts on the first tab, so the first build shows the chapters reversed.
        this.isSelectFirst = true;
        // Both listeners hold this controller and are shared by every tab row built later.
        this.onClickFirst = new SelectTabClickListener(0, this);
        this.onClickLatest = new SelectTabClickListener(1, this);
    }
}
