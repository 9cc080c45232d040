package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import f.b.a.a.s;

import g.a.p.Function;

import i.q.c.Intrinsics;

public final class PurchaseUpdateHandler<T, R> implements Function {
    public final ShopActivity activity;

    @Override
    public final Object apply(Object o) {
        s purchase = (s) o;
        // A null purchase ends in a NullPointerException; otherwise the view model's
        // handlePurchase result becomes the mapped value.
        if (purchase != null) {
            return ShopActivity.viewModelOf(this.activity).handlePurchase(purchase);
        }
        Intrinsics.a("it");
        throw null;
    }

    public PurchaseUpdateHandler(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }
}
