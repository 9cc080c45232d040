/*
 * Error fallback that wraps any incoming Throwable in Result.Failure(ApiError.Unexpected), so the
 * failure arrives as a normal value.
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentLikeErrorMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Stateless singleton, so a single instance is shared by all uses.
     */
    public static final DeleteCommentLikeErrorMapper INSTANCE = new DeleteCommentLikeErrorMapper<>();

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
