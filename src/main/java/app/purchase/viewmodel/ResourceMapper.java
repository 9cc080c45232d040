/*
 * RxJava Function that folds each Result into an Observable through ResultKt.fold with three
 * branches: a ShopReloadAction built per call around this mapper so it can reach the activity,
 * ErrorResourceToObservable and LoadingResourceSupplier.
 */
package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import app.result.Result;

import app.result.ResultKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps each resource to an observable: a reload on success, otherwise the error or loading state.
public final class ResourceMapper<T, R> implements Function {
    /**
     * Read by ShopReloadAction to find the view model to reload.
     */
    public final ShopActivity activity;

    @Override
    public final Object apply(Object input) {
        Result resource = (Result) input;
        if (resource != null) {
            return (Observable) ResultKt.fold(
                    resource,
                    new ShopReloadAction(this),
                    ErrorResourceToObservable.INSTANCE,
                    LoadingResourceSupplier.INSTANCE);
        }
        // A null resource throws before fold runs.
        Intrinsics.checkNotNullParameter(null, "resource");
        throw null;
    }

    public ResourceMapper(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }
}
