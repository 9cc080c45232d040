/*
 * Renders each title-detail Result. A success carries a Pair of TitleDetailView and UserPoint;
 * from the view it builds a thumbnail model from the main thumbnail URL, a description model, and
 * one chapter model per chapter combined with the same UserPoint, then passes all three to the
 * activity's controller in one setData call. Loading writes a Timber debug line and failure logs
 * the ApiError with Timber; neither touches the controller.
 */
package app.titledetail.flow;

import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import app.result.Result;
import app.result.error.ApiError;

import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import app.ui.bindingmodel.TitleDetailChapterBindingModel.TitleDetailChapterBindingModelFactory;
import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;
import app.ui.bindingmodel.TitleDetailThumbnailBindingModel;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class TitleDetailStateConsumer extends Lambda implements Function1 {
    public final TitleDetailActivity activity;

    @Override
    public final Object invoke(Object input) {
        Result result = (Result) input;
        // A null result or any other Result subtype falls through every branch and changes
        // nothing.
        if (result instanceof Result.Loading) {
            Object[] args = new Object[0];
            Timber.d("Loading", args);
        } else if (result instanceof Result.Success) {
            String mainThumbnailUrl = ((TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).getFirst()).getMainThumbnailUrl();
            TitleDetailThumbnailBindingModel titleDetailThumbnailBindingModel = TitleDetailThumbnailBindingModel.factory.fromImageUrl(mainThumbnailUrl);
            // The boolean argument is always false in this consumer.
            TitleDetailDescriptionBindingModel normalDetailDescriptionBindingModel = TitleDetailDescriptionBindingModel.factory.fromTitleDetailView(
                    (TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).getFirst(), false);
            Iterable chaptersList = ((TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).getFirst()).getChaptersList();
            Intrinsics.checkExpressionValueIsNotNull(chaptersList, "it.value.first.chaptersList");
            Iterable chapters = chaptersList;
            // Presized to the chapter count when the list is a Collection, otherwise to 10; the
            // models keep chapter order, and an empty chapter list gives an empty model list.
            Collection chapterModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(chapters, 10));
            Iterator it = chapters.iterator();
            while (it.hasNext()) {
                TitleDetailChapterBindingModelFactory chapterFactory = TitleDetailChapterBindingModel.factory;
                ChapterOuterClass.Chapter chapter = (ChapterOuterClass.Chapter) it.next();
                Intrinsics.checkExpressionValueIsNotNull(chapter, "chapter");
                // The UserPoint from the pair's second element is shared by every chapter model.
                chapterModels.add(chapterFactory.fromChapter(chapter, (UserPointOuterClass.UserPoint) ((Pair) ((Result.Success) result).value).getSecond()));
            }
            // The controller receives data only after every chapter model is built, so an
            // exception inside the loop leaves it as it was.
            TitleDetailActivity.controllerOf(this.activity).setData(titleDetailThumbnailBindingModel, normalDetailDescriptionBindingModel, (java.util.List) chapterModels);
        } else if (result instanceof Result.Failure) {
            ApiError exception = ((Result.Failure) result).exception;
            // Errors are only logged; the controller keeps whatever it held before.
            Timber.e(exception);
        }
        return Unit.INSTANCE;
    }

    public TitleDetailStateConsumer(TitleDetailActivity titleDetailActivity) {
        super(1);
        this.activity = titleDetailActivity;
    }
}
