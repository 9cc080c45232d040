/*
 * Turns a Throwable from a point-history stream into a Result.Failure holding ApiError.Unexpected,
 * so subscribers receive a value instead of an error signal.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryErrorMapper<T, R> implements Function {
    /**
     * One shared instance is used because apply keeps no state.
     */
    public static final PointHistoryErrorMapper INSTANCE = new PointHistoryErrorMapper();

    @Override
    public Object apply(Object input) {
        Throwable throwable = (Throwable)input;
        if (throwable != null) {
            return new Result.Failure(new ApiError.Unexpected(throwable));
        }
        // A null throwable throws here, before the throw null is reached.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
