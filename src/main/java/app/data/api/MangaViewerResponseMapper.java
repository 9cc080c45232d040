/*
 * Converts a protobuf Response for the manga viewer into a Result. SUCCESS yields a Pair of the
 * user item and the manga viewer. ERROR wraps the ErrorResult in ApiError.ServerError. Every other
 * result case becomes ApiError.ResultNotSet.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import io.reactivex.functions.Function;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MangaViewerResponseMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response)input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                if (resultCase == ResponseOuterClass.Response.ResultCase.SUCCESS) {
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    // Neither field is checked for null here, unlike the list mappers. The Pair
                    // therefore carries whatever the two getters return, user item first and
                    // viewer second.
                    return new Result.Success(new Pair(success.getUserItem(), success.getMangaViewer()));
                }
                if (resultCase == ResponseOuterClass.Response.ResultCase.ERROR) {
                    ErrorResultOuterClass.ErrorResult errorResult = response.getError();
                    Intrinsics.checkExpressionValueIsNotNull(errorResult, "response.error");
                    // The server's error is kept whole, so callers can inspect it through
                    // ServerError.
                    return new Result.Failure(new ApiError.ServerError(errorResult));
                }
            }
            // Neither a success nor an error result was set
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // A null response fails here with an exception that names the parameter response.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
