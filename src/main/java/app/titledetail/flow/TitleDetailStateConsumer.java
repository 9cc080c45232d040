package app.titledetail.flow;

import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import app.result.Result;
import app.result.error.ApiError;

import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import app.ui.bindingmodel.TitleDetailChapterBindingModel.TitleDetailChapterBindingModelFactory;
import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;
import app.ui.bindingmodel.TitleDetailThumbnailBindingModel;

import e.u.w;

import i.Pair;
import i.Unit;
import i.q.b.Function1;
import i.q.c.Intrinsics;
import i.q.c.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

/**
 * Renders title detail results. On success it builds the thumbnail, description and chapter
 * binding models and passes all of them to the controller in one call.
 */
public final class TitleDetailStateConsumer extends Lambda implements Function1 {
    public final TitleDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // Loading and failure only log; the controller is not updated for them.
        if (result instanceof Result.Loading) {
            Object[] args = new Object[0];
            n.a.a.c.a("Loading", args);
        } else if (result instanceof Result.Success) {
            // The success value is a pair of the title detail view and the user's points; the view
            // feeds every model.
            String mainThumbnailUrl = ((TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).first).getMainThumbnailUrl();
            TitleDetailThumbnailBindingModel titleDetailThumbnailBindingModel = TitleDetailThumbnailBindingModel.Companion.create(mainThumbnailUrl);
            TitleDetailDescriptionBindingModel normalDetailDescriptionBindingModel = TitleDetailDescriptionBindingModel.factory.create(
                    (TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).first, false);
            Iterable chaptersList = ((TitleDetailViewOuterClass.TitleDetailView) ((Pair) ((Result.Success) result).value).first).getChaptersList();
            Intrinsics.a(chaptersList, "it.value.first.chaptersList");
            Iterable iChapter = chaptersList;
            Collection arrayList = new ArrayList(w.a(iChapter, 10));
            Iterator it = iChapter.iterator();
            // One chapter model per chapter, in list order, and every chapter gets the same user
            // point value. No chapters gives an empty list.
            while (it.hasNext()) {
                TitleDetailChapterBindingModelFactory factory2 = TitleDetailChapterBindingModel.factory;
                ChapterOuterClass.Chapter chapter = (ChapterOuterClass.Chapter) it.next();
                Intrinsics.a(chapter, "chapter");
                arrayList.add(factory2.fromChapter(chapter, (UserPointOuterClass.UserPoint) ((Pair) ((Result.Success) result).value).second));
            }
            TitleDetailActivity.controllerOf(this.activity).setData(titleDetailThumbnailBindingModel, normalDetailDescriptionBindingModel, arrayList);
        } else if (result instanceof Result.Failure) {
            ApiError exception = ((Result.Failure) result).exception;
            n.a.a.c.a(exception);
        }
        return Unit.INSTANCE;
    }

    public TitleDetailStateConsumer(TitleDetailActivity titleDetailActivity) {
        super(1);
        this.activity = titleDetailActivity;
    }
}
