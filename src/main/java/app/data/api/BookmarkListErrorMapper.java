/*
 * Used as an error fallback: any Throwable it is given becomes Result.Failure wrapping
 * ApiError.Unexpected, so the stream emits a value instead of an error.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkListErrorMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final BookmarkListErrorMapper INSTANCE = new BookmarkListErrorMapper<>();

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
