/*
 * Turns a list of billing items into one row per item. Each row gets the shared ItemCallback, so a
 * tap reaches the host screen. A null list builds no rows.
 */
package com.obnoto.mangapark.w.scene.shop.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.shop.billing.BillingItemBindingModel;

import java.util.List;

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
      app.epoxy.models.BillingItemBindingModel itemModel = new app.epoxy.models.BillingItemBindingModel();
      // The row id comes from the item's toString, so rows keep their identity across rebuilds
      // only while that string stays the same.
      itemModel.withIdKey(item.toString());
      itemModel.model = item;
      itemModel.callback = callback;
      itemModel.addTo(this);
    }
  }
}
