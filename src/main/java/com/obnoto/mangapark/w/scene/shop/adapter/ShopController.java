package com.obnoto.mangapark.w.scene.shop.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.client.ui.common.BillingItemEpoxyModel;
import app.client.ui.common.scene.shop.item.BillingItemBindingModel;

import java.util.List;

/**
 * Builds one billing row per item, in list order. A null list yields no rows.
 */
public final class ShopController extends TypedEpoxyController<List<BillingItemBindingModel>> {

  public interface ItemCallback {

    void onItemClick(BillingItemBindingModel item);
  }

  public ShopController(ItemCallback callback) {
    this.callback = callback;
  }

  public final ShopController.ItemCallback callback;

  @Override
  public void buildModels(List<BillingItemBindingModel> data) {
    if (data == null) {
      return;
    }

    for (BillingItemBindingModel item : data) {
      BillingItemEpoxyModel itemModel = new BillingItemEpoxyModel();
      itemModel.a_5(item.toString());
      itemModel.e();
      itemModel.model = item;
      // Every row shares the one callback passed to the constructor.
      ShopController.ItemCallback callback = this.callback;
      itemModel.e();
      itemModel.callback = callback;
      itemModel.a(this);
    }
  }
}
