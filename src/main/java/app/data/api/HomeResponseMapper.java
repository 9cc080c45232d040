/*
 * Unpacks a protobuf Response into a Result carrying the HomeView. A SUCCESS response yields the
 * home payload only when the success oneof's data case is HOME; a success with any other data case
 * becomes Failure(Unspecified). ERROR wraps the server's ErrorResult in ServerError, and a null or
 * other result case gives Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;

public final class HomeResponseMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public Object apply(Object input) {
        // Holds the data case only when it equals HOME and null otherwise; it acts as the gate for
        // reading the home field.
        Object homeDataCase;
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
        if (resultCase != null) {
            switch (resultCase) {
                case SUCCESS:
                    HomeViewOuterClass.HomeView homeView = null;
                    SuccessResultOuterClass.SuccessResult success = response.getSuccess();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                    SuccessResultOuterClass.SuccessResult.DataCase dataCase = success.getDataCase();
                    // Example: a success whose data case is some other payload leaves homeView
                    // null and ends in Failure(Unspecified) below.
                    if (dataCase == SuccessResultOuterClass.SuccessResult.DataCase.HOME) {
                        homeDataCase = dataCase;
                    } else {
                        homeDataCase = null;
                    }
                    if (homeDataCase != null) {
                        homeView = success.getHome();
                    }
                    if (homeView != null) {
                        return new Result.Success<>(homeView);
                    }
                    // Reached when the data case was not HOME, or when getHome returned null.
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
