/*
 * PurchaseVerifier's error step: a Throwable from verification becomes
 * Result.Failure(ApiError.Unexpected) rather than an error signal.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseErrorMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Stateless, so this one instance is passed to onErrorReturn.
     */
    public static final PurchaseErrorMapper INSTANCE = new PurchaseErrorMapper<>();

    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        if (throwable != null) {
            return new Result.Failure(new ApiError.Unexpected(throwable));
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
