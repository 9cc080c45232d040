/*
 * Callback for the result of a chapter like request: Success logs at debug level and asks the
 * controller to update its like status, Failure logs the carried ApiError, and other Result values
 * do nothing.
 */
package app.viewer.lastpage;

import app.result.Result;
import app.result.error.ApiError;

import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class LikeResultHandler extends Lambda implements Function1 {
    public final MangaLastPageRecommendController controller;

    @Override
    public Object invoke(Object input) {
        Result it = (Result)input;

        if (it instanceof Result.Success) {
            Object[] formatArgs = new Object[0];
            Timber.d("like success", formatArgs);
            this.controller.updateLikeStatus();
        } else if (it instanceof Result.Failure) {
            ApiError error = ((Result.Failure)it).exception;
            Timber.e(error);
        }

        // Returning Unit.INSTANCE meets the Function1 contract that Kotlin callers expect from a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }

    public LikeResultHandler(MangaLastPageRecommendController controller) {
        super(1);
        this.controller = controller;
    }
}
