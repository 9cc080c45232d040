/*
 * Renders each shop Result: loading only writes a Timber debug line, success passes its value,
 * cast to List, to the activity controller's setData, and failure hands the ApiError to
 * ShopActivity.reportErrorFor.
 */
package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceStateRenderer extends Lambda implements Function1 {
    public final ShopActivity activity;

    @Override
    public final Object invoke(Object input) {
        Result result = (Result) input;
        // A null result or any other Result subtype matches no branch and is ignored.
        if (result instanceof Result.Loading) {
            Object[] args = new Object[0];
            timber.log.Timber.d("Loading", args);
        } else if (result instanceof Result.Success) {
            this.activity.controller.setData((java.util.List) ((Result.Success) result).value);
        } else if (result instanceof Result.Failure) {
            ShopActivity.reportErrorFor(this.activity, ((Result.Failure) result).exception);
        }
        return Unit.INSTANCE;
    }

    public ResourceStateRenderer(ShopActivity shopActivity) {
        super(1);
        this.activity = shopActivity;
    }
}
