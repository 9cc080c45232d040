package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import f.b.a.a.s;

import i.Unit;
import i.q.b.Function1;
import i.q.c.Intrinsics;
import i.q.c.Lambda;

/**
 * Tells the view model that a purchase was handled, reaching the activity through the observer
 * that created this consumer.
 */
public final class PurchaseUpdateConsumer extends Lambda implements Function1 {
    public final ResourceStateObserver parent;

    @Override
    public final Object invoke(Object obj) {
        s purchase = (s) obj;
        // A null purchase ends in a NullPointerException.
        if (purchase != null) {
            ShopActivity.viewModelOf(this.parent.activity).onPurchaseHandled(purchase);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }

    public PurchaseUpdateConsumer(ResourceStateObserver resourceStateObserver) {
        super(1);
        this.parent = resourceStateObserver;
    }
}
