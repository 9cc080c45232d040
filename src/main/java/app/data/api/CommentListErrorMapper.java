/*
 * Wraps any Throwable raised while loading comments in ApiError.Unexpected inside a
 * Result.Failure. Callers then handle it like any other failed Result.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListErrorMapper<T, R> implements Function {
    /**
     * One shared instance is enough because the mapper keeps no state between calls.
     */
    public static final CommentListErrorMapper INSTANCE = new CommentListErrorMapper();

    @Override
    public Object apply(Object input) {
        Throwable throwable = (Throwable)input;
        if (throwable != null) {
            return new Result.Failure(new ApiError.Unexpected(throwable));
        }
        // The null check throws, so the throw null after it is never reached.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
