package app.purchase.viewmodel;

import com.obnoto.mangapark.w.scene.shop.ShopActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reloads the shop items once the previous step succeeded; the value itself is ignored.
public final class ShopReloadAction extends Lambda implements Function1 {
    public final ResourceMapper resourceMapper;

    /**
     * Ignores its argument; every call asks the shop activity's view model to reload and returns
     * that result.
     */
    @Override
    public final Object invoke(final Object input) {
        return ShopActivity.viewModelOf(this.resourceMapper.activity).reload();
    }

    public ShopReloadAction(final ResourceMapper mapper) {
        super(1);
        this.resourceMapper = mapper;
    }
}
