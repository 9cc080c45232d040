/*
 * Extracts the user's point data from a protobuf Response as a Result. SUCCESS with a non-null
 * user item gives Success(UserPoint), and a null one gives Failure(Unspecified). ERROR gives
 * Failure(ServerError) with the server's ErrorResult, and a null or any other result case gives
 * Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class UserPointMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        // A null response fails Kotlin's non-null parameter check, which throws before the result
        // case is read.
        if (response == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
        if (resultCase != null) {
            switch (resultCase) {
                case SUCCESS:
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    // Read without checking the success data case, so a success carrying another
                    // payload still returns whatever getUserItem yields.
                    UserPointOuterClass.UserPoint userItem = success.getUserItem();
                    if (userItem != null) {
                        return new Result.Success<>(userItem);
                    }
                    // Reached only when getUserItem returned null.
                    return new Result.Failure<>(ApiError.Unspecified.INSTANCE);
                case ERROR:
                    ErrorResultOuterClass.ErrorResult error = response.getError();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(error, "response.error");
                    return new Result.Failure<>(new ApiError.ServerError(error));
                default:
                    break;
            }
        }
        // Covers a null result case and every case other than SUCCESS or ERROR, such as an unset
        // oneof.
        return new Result.Failure<>(ApiError.ResultNotSet.INSTANCE);
    }
}
