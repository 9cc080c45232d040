/*
 * Converts a protobuf Response from the bookmark-add request into Result<Unit, ApiError>. SUCCESS
 * gives Success(Unit), and ERROR gives Failure(ServerError) carrying the server's ErrorResult. A
 * null result case, or any case other than these two, gives Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public final class FavoriteTitleMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        // A null response fails Kotlin's non-null parameter check, which throws before any case is
        // read.
        if (response == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
        if (resultCase != null) {
            switch (resultCase) {
                case SUCCESS:
                    // The success payload is only checked for null; its contents are never read,
                    // so the result carries just Unit.
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response.getSuccess(), "response.success");
                    return new Result.Success<>(kotlin.Unit.INSTANCE);
                case ERROR:
                    ErrorResultOuterClass.ErrorResult error = response.getError();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(error, "response.error");
                    return new Result.Failure<>(new ApiError.ServerError(error));
                default:
                    break;
            }
        }
        // Reached for a null case and for any case other than SUCCESS or ERROR, such as an unset
        // result oneof.
        return new Result.Failure<>(ApiError.ResultNotSet.INSTANCE);
    }
}
