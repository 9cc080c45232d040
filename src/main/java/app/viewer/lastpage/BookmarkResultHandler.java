/*
 * Callback run with the result of a bookmark request: on Success it logs at debug level and tells
 * the controller to show the opposite of the bookmark flag held in status, on Failure it logs the
 * carried ApiError, and any other Result is ignored.
 */
package app.viewer.lastpage;

import app.result.Result;
import app.result.error.ApiError;
import app.lastpage.model.MangaLastPageButtonsBindingModel;

import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class BookmarkResultHandler extends Lambda implements Function1 {
    public final MangaLastPageButtonsBindingModel status;
    public final MangaLastPageRecommendController controller;

    @Override
    public Object invoke(Object input) {
        Result it = (Result)input;

        if (it instanceof Result.Success) {
            Object[] formatArgs = new Object[0];
            Timber.d("bookmark success", formatArgs);
            // The flag is read from status when the callback runs, so if status.isBookmarked is
            // false the controller receives true.
            this.controller.updateBookmarkStatus(!this.status.isBookmarked);
        } else if (it instanceof Result.Failure) {
            ApiError error = ((Result.Failure)it).exception;
            Timber.e(error);
        }

        return Unit.INSTANCE;
    }

    public BookmarkResultHandler(MangaLastPageRecommendController controller, MangaLastPageButtonsBindingModel status) {
        super(1);
        this.controller = controller;
        this.status = status;
    }
}
