/*
 * Turns a server Response into a Result for a billing item list request, as an RxJava map step. A
 * SUCCESS response becomes Result.Success holding its billing item list. An ERROR response becomes
 * a Failure wrapping ApiError.ServerError with the server's error body. Any other result case
 * becomes Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.BillingItemListViewOuterClass;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;

public final class BillingItemListResultMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public final Object apply(Object input) {
        SuccessResultOuterClass.SuccessResult success;
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                switch (resultCase) {
                    case SUCCESS:
                        success = response.getSuccess();
                        // Throws if getSuccess returned null, so the success body is never
                        // dereferenced while null.
                        Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                        BillingItemListViewOuterClass.BillingItemListView billingItemList = success.getBillingItemList();
                        // A success body whose list getter returns null gives
                        // Failure(Unspecified), not a Success holding null.
                        if (billingItemList != null) {
                            return new Result.Success(billingItemList);
                        }
                        return new Result.Failure(ApiError.Unspecified.INSTANCE);
                    case ERROR:
                        ErrorResultOuterClass.ErrorResult error = response.getError();
                        Intrinsics.checkExpressionValueIsNotNull(error, "response.error");
                        return new Result.Failure(new ApiError.ServerError(error));
                    default:
                        break;
                }
            }
            // Reached when the result case is null or is neither SUCCESS nor ERROR, for example
            // when no result is set.
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // A null input ends here: checkNotNullParameter throws and names the parameter, so the
        // throw below is never reached.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
