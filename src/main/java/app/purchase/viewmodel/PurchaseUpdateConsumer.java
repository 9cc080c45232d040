/*
 * Forwards a Purchase to the shop activity's view model through onPurchaseHandled and returns
 * Unit; ResourceStateObserver creates it as the success handler and supplies the activity through
 * the parent field.
 */
package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseUpdateConsumer extends Lambda implements Function1 {
    public final ResourceStateObserver parent;

    @Override
    public final Object invoke(Object input) {
        Purchase purchase = (Purchase) input;
        if (purchase != null) {
            ShopActivity.viewModelOf(this.parent.activity).onPurchaseHandled(purchase);
            return Unit.INSTANCE;
        }
        // A null purchase fails the Kotlin parameter check and throws before the view model is
        // reached.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public PurchaseUpdateConsumer(ResourceStateObserver resourceStateObserver) {
        super(1);
        this.parent = resourceStateObserver;
    }
}
