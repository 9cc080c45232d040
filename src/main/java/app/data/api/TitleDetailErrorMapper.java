/*
 * Converts an upstream error into Result.Failure holding ApiError.Unexpected, so a title-detail
 * stream can emit the failure as a value. The one shared instance holds no state.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;

public final class TitleDetailErrorMapper<T, R> implements io.reactivex.functions.Function {
    public static final TitleDetailErrorMapper instance = new TitleDetailErrorMapper();

    @Override
    public Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        if (throwable != null) {
            return new Result.Failure<>(new ApiError.Unexpected(throwable));
        }
        // A null input fails Kotlin's non-null parameter check, which throws and names "it".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
