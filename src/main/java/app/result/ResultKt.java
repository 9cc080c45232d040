package app.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Helpers over the three Result states.
 */
public final class ResultKt {
    private ResultKt() {}

    /**
     * A success becomes a success of transform's value; loading and failure are returned as they
     * are.
     */
    public static Result map(Result result, Function1 transform) {
        if (result instanceof Result.Success) {
            return new Result.Success<>(transform.invoke(((Result.Success) result).value));
        }
        return result;
    }

    /**
     * Returns the value of the branch for the state: onSuccess gets the value, onFailure the error.
     */
    public static Object fold(Result result, Function1 onSuccess, Function1 onFailure, Function0 onLoading) {
        if (result instanceof Result.Success) {
            return onSuccess.invoke(((Result.Success) result).value);
        } else if (result instanceof Result.Failure) {
            return onFailure.invoke(((Result.Failure) result).exception);
        } else {
            return onLoading.invoke();
        }
    }

    /**
     * Runs the branch for the state; a null branch does nothing.
     */
    public static void handle(Result result, Function1 onSuccess, Function1 onFailure, Function0 onLoading) {
        fold(result,
                onSuccess != null ? onSuccess : value -> Unit.INSTANCE,
                onFailure != null ? onFailure : error -> Unit.INSTANCE,
                onLoading != null ? onLoading : () -> Unit.INSTANCE);
    }
}
