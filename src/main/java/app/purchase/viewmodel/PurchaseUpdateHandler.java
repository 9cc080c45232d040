/*
 * RxJava Function that passes each Purchase to the shop view model's handlePurchase and returns
 * that call's result unchanged as its output.
 */
package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateHandler<T, R> implements Function {
    public final ShopActivity activity;

    @Override
    public final Object apply(Object input) {
        Purchase purchase = (Purchase) input;
        if (purchase != null) {
            return ShopActivity.viewModelOf(this.activity).handlePurchase(purchase);
        }
        // A null purchase fails the parameter check and throws instead of calling the view model.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public PurchaseUpdateHandler(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }
}
