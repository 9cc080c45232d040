/*
 * Wraps an ApiError in a Result.Failure and emits it as a one-item Observable that then completes;
 * the shared INSTANCE is the failure branch that ResourceMapper passes to ResultKt.fold.
 */
package app.purchase.viewmodel;

import app.result.Result;
import app.result.error.ApiError;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorResourceToObservable extends Lambda implements Function1 {

    public static final ErrorResourceToObservable INSTANCE = new ErrorResourceToObservable();

    @Override
    public final Object invoke(final Object input) {
        ApiError apiError = (ApiError) input;
        return Observable.just(new Result.Failure(apiError));
    }

    public ErrorResourceToObservable() {
        super(1);
    }
}
