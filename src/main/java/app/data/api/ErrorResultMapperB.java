package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import i.q.c.Intrinsics;

/**
 * Wraps any Throwable as Failure(ApiError.Unexpected), so errors come back as values; null input
 * always throws.
 */
public final class ErrorResultMapperB<T, R> implements g.a.p.d_2 {
    public static final ErrorResultMapperB INSTANCE = new ErrorResultMapperB<>();

    @Override
    public final Object a(Object obj) {
        Result.Failure failure;
        Throwable th = (Throwable) obj;
        if (th != null) {
            failure = new Result.Failure(new ApiError.Unexpected(th));
            return failure;
        }
        Intrinsics.a("it");
        throw null;
    }
}
