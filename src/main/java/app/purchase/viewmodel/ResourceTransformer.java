/*
 * Pairs the Result captured at construction with each incoming Result: loading input yields a new
 * Loading, a failure is returned as the same object, and a success value goes to a BindOuter built
 * from the captured result and PairConstructor.instance, whose return becomes the output.
 */
package app.purchase.viewmodel;

import app.result.BindOuter;
import app.result.PairConstructor;
import app.result.Result;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Combines a successful incoming value with the captured resource; loading and errors pass through.
public final class ResourceTransformer<T, R> implements Function<T, R> {
    public final Result resource;

    @Override
    public final R apply(T input) {
        if (input == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Result value = (Result) input;
        Result res = this.resource;
        // A null captured resource throws here on every call, even for loading or failure input.
        Intrinsics.checkExpressionValueIsNotNull((Object) res, "res");
        PairConstructor transform = PairConstructor.instance;
        if (transform == null) {
            Intrinsics.checkNotNullParameter(null, "transform");
            throw null;
        }
        BindOuter bindOuter = new BindOuter(res, transform);
        Result result;
        if (value instanceof Result.Loading) {
            result = new Result.Loading<>();
        } else if (value instanceof Result.Success) {
            result = (Result) bindOuter.invoke(((Result.Success) value).value);
        } else if (value instanceof Result.Failure) {
            result = value;
        } else {
            // Any Result subtype other than these three throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return (R) result;
    }

    public ResourceTransformer(Result result) {
        this.resource = result;
    }
}
