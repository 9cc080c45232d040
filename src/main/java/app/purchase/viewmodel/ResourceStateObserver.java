/*
 * Handles each Result by passing it to ResultKt.handle with a new PurchaseUpdateConsumer, which
 * reaches onPurchaseHandled through this object's activity field.
 */
package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import app.result.Result;

import app.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceStateObserver extends Lambda implements Function1 {
    /**
     * Read by PurchaseUpdateConsumer through its parent field.
     */
    public final ShopActivity activity;

    @Override
    public final Object invoke(Object input) {
        Result res = (Result) input;
        // A null result fails this check and throws before handle is called.
        Intrinsics.checkExpressionValueIsNotNull((Object) res, "res");
        // Only the success case is handled; the other handlers keep their defaults.
        ResultKt.handle(res, new PurchaseUpdateConsumer(this), null, null);
        return Unit.INSTANCE;
    }

    public ResourceStateObserver(ShopActivity shopActivity) {
        super(1);
        this.activity = shopActivity;
    }
}
