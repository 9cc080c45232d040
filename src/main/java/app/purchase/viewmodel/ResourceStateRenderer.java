package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import app.result.Result;

import i.Unit;
import i.q.b.Function1;
import i.q.c.Lambda;

/**
 * Renders each result on the shop screen: success data goes to the controller and failures to the
 * activity's error report.
 */
public final class ResourceStateRenderer extends Lambda implements Function1 {
    public final ShopActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // Loading only logs; a result of any other type matches no branch and changes nothing.
        if (result instanceof Result.Loading) {
            Object[] args = new Object[0];
            n.a.a.c.a("Loading", args);
        } else if (result instanceof Result.Success) {
            this.activity.controller.setData(((Result.Success) result).value);
        } else if (result instanceof Result.Failure) {
            ShopActivity.reportError(this.activity, ((Result.Failure) result).exception);
        }
        return Unit.INSTANCE;
    }

    public ResourceStateRenderer(ShopActivity shopActivity) {
        super(1);
        this.activity = shopActivity;
    }
}
