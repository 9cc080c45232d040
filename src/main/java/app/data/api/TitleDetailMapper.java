/*
 * Converts a protobuf Response into a Result holding a Pair of the title detail view and the
 * user's point data. SUCCESS reads both fields from the success payload, and ERROR gives
 * Failure(ServerError) with the server's ErrorResult. A null or any other result case gives
 * Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class TitleDetailMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        // The order of checks is null response, then result case; a null response throws above
        // before this is read.
        ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
        if (resultCase != null) {
            switch (resultCase) {
                case SUCCESS:
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    // Neither field is checked against the success data case, so whatever the two
                    // getters return goes into the pair unchanged.
                    TitleDetailViewOuterClass.TitleDetailView titleDetail = success.getTitleDetail();
                    UserPointOuterClass.UserPoint userItem = success.getUserItem();
                    // Order in the pair matters to consumers: first is the title detail, second
                    // the user point data.
                    return new Result.Success<>(new kotlin.Pair<>(titleDetail, userItem));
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
