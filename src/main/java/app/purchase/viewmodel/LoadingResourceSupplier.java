/*
 * Supplies a one-item Observable holding a fresh Result.Loading; its shared INSTANCE is the
 * loading branch that ResourceMapper passes to ResultKt.fold.
 */
package app.purchase.viewmodel;

import app.result.Result;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingResourceSupplier extends Lambda implements Function0 {

    public static final LoadingResourceSupplier INSTANCE = new LoadingResourceSupplier();

    @Override
    public final Object invoke() {
        return Observable.just(new Result.Loading());
    }

    public LoadingResourceSupplier() {
        super(0);
    }
}
