package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import i.q.c.Intrinsics;

/**
 * Converts any Throwable into Failure(ApiError.Unexpected); a null argument never returns and
 * always ends by throwing.
 */
public final class ErrorResultMapperE<T, R> implements g.a.p.d_2 {
    public static final ErrorResultMapperE INSTANCE = new ErrorResultMapperE<>();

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
