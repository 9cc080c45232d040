/*
 * Maps the server's reply to a purchase verification into a Result. On SUCCESS it returns the
 * Purchase captured at construction rather than any data from the response. ERROR becomes
 * Failure(ServerError), and any other case becomes Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import com.android.billingclient.api.Purchase;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public final class PurchaseResultMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    /**
     * Set once per verification by PurchaseVerifier. It is the value a successful response is
     * reported with.
     */
    public final Purchase purchase;

    public PurchaseResultMapper(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final Object apply(Object input) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                switch (resultCase) {
                    case SUCCESS:
                        // The success body only has to be non-null. Its contents are not used.
                        Intrinsics.checkExpressionValueIsNotNull(response.getSuccess(), "response.success");
                        Purchase purchase = this.purchase;
                        // If the mapper was built with a null purchase, even a successful response
                        // yields Failure(Unspecified).
                        if (purchase != null) {
                            return new Result.Success(purchase);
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
            // Reached for a null result case or any case besides SUCCESS and ERROR.
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // Null input makes checkNotNullParameter throw before the throw below.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
