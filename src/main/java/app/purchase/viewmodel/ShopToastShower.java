/*
 * Shows each message as a long Toast on the shop activity and returns Unit.
 */
package app.purchase.viewmodel;

import android.widget.Toast;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopToastShower extends Lambda implements Function1 {
    public final ShopActivity activity;

    @Override
    public final Object invoke(Object message) {
        // The cast throws ClassCastException for input that is not a String.
        Toast.makeText(this.activity, (String) message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public ShopToastShower(ShopActivity shopActivity) {
        super(1);
        this.activity = shopActivity;
    }
}
