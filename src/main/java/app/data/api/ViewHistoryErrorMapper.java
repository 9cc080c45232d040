/*
 * Error fallback for view history streams: it wraps any Throwable in
 * Result.Failure(ApiError.Unexpected), so subscribers get a failure value instead of an error.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHistoryErrorMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * It keeps no state, so one instance is shared.
     */
    public static final ViewHistoryErrorMapper INSTANCE = new ViewHistoryErrorMapper<>();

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
