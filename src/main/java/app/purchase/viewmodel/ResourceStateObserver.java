package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import app.result.Result;

import e.u.w;

import i.Unit;
import i.q.b.Function1;
import i.q.c.Intrinsics;
import i.q.c.Lambda;

/**
 * Passes each result to a success handler that reports the purchase to the view model; always
 * returns Unit.
 */
public final class ResourceStateObserver extends Lambda implements Function1 {
    public final ShopActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result res = (Result) obj;
        Intrinsics.a((Object) res, "res");
        // Only the success case is handled; the other handlers keep their defaults.
        w.a(res, new PurchaseUpdateConsumer(this), null, null, 6);
        return Unit.INSTANCE;
    }

    public ResourceStateObserver(ShopActivity shopActivity) {
        super(1);
        this.activity = shopActivity;
    }
}
