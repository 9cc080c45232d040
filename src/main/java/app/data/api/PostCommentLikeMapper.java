/*
 * Reduces a protobuf Response for a comment like to a Result with no payload. SUCCESS gives
 * Result.Success of Unit. ERROR wraps the ErrorResult in ApiError.ServerError. Any other result
 * case gives ApiError.ResultNotSet.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import io.reactivex.functions.Function;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PostCommentLikeMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response)input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                if (resultCase == ResponseOuterClass.Response.ResultCase.SUCCESS) {
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    // The success message is only checked for being non-null; its contents are
                    // dropped. Callers learn only that the like went through.
                    Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    return new Result.Success(Unit.INSTANCE);
                }
                if (resultCase == ResponseOuterClass.Response.ResultCase.ERROR) {
                    ErrorResultOuterClass.ErrorResult errorResult = response.getError();
                    Intrinsics.checkExpressionValueIsNotNull(errorResult, "response.error");
                    // The ErrorResult travels inside ServerError so callers can see why the server
                    // refused.
                    return new Result.Failure(new ApiError.ServerError(errorResult));
                }
            }
            // Neither a success nor an error result was set
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // A null response fails here with an exception that names response.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
