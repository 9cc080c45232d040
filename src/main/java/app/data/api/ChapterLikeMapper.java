/*
 * Maps the server Response to a like action into a Result with no payload. SUCCESS gives
 * Success(Unit), so callers learn only that the call worked. ERROR gives Failure(ServerError) with
 * the error body. Other cases give Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public final class ChapterLikeMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public final Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                switch (resultCase) {
                    case SUCCESS:
                        // The success body is only checked for null. None of its content is read.
                        Intrinsics.checkExpressionValueIsNotNull(response.getSuccess(), "response.success");
                        return new Result.Success(Unit.INSTANCE);
                    case ERROR:
                        ErrorResultOuterClass.ErrorResult error = response.getError();
                        Intrinsics.checkExpressionValueIsNotNull(error, "response.error");
                        return new Result.Failure(new ApiError.ServerError(error));
                    default:
                        break;
                }
            }
            // Used for a null result case or any case outside SUCCESS and ERROR.
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // checkNotNullParameter throws on a null input, so the throw after it is not reached.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
