package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts any Throwable into Failure(ApiError.Unexpected); a null argument never returns and
 * always ends by throwing.
 */
public final class ErrorResultMapperE<T, R> implements io.reactivex.functions.Function {
    public static final ErrorResultMapperE INSTANCE = new ErrorResultMapperE<>();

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
