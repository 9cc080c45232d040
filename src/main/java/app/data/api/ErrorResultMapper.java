/*
 * Converts a Throwable into Result.Failure holding ApiError.Unexpected, so an error becomes an
 * ordinary emitted value.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Holds no state, so this single instance is reused everywhere.
     */
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper<>();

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
