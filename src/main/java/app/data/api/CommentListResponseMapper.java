/*
 * Converts a protobuf Response into a Result that carries the comment list view. The response's
 * result case picks the branch. SUCCESS yields the comment list. ERROR wraps the server's
 * ErrorResult in ApiError.ServerError. Any other case, including an unset result, becomes
 * ApiError.ResultNotSet.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import io.reactivex.functions.Function;
import jp.co.link_u.mangabase.proto.CommentListViewOuterClass;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListResponseMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response)input;
        if (response != null) {
            // The result case tells which result field the response holds. A null case skips both
            // checks and reaches the ResultNotSet return below.
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                if (resultCase == ResponseOuterClass.Response.ResultCase.SUCCESS) {
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    CommentListViewOuterClass.CommentListView commentList = success.getCommentList();
                    // A missing comment list inside a successful response is reported as
                    // ApiError.Unspecified rather than as an empty success.
                    if (commentList != null) {
                        return new Result.Success(commentList);
                    }
                    return new Result.Failure(ApiError.Unspecified.INSTANCE);
                }
                // The server's error payload is passed on unchanged inside ServerError.
                if (resultCase == ResponseOuterClass.Response.ResultCase.ERROR) {
                    ErrorResultOuterClass.ErrorResult errorResult = response.getError();
                    Intrinsics.checkExpressionValueIsNotNull(errorResult, "response.error");
                    return new Result.Failure(new ApiError.ServerError(errorResult));
                }
            }
            // Neither a success nor an error result was set
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // A null response fails here with an exception that names response. The throw null after
        // it is never reached.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
