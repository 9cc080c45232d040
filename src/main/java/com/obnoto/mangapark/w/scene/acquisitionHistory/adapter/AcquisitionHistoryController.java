package com.obnoto.mangapark.w.scene.acquisitionHistory.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.module.main.core.AcquisitionHistoryBindingModel_;
import app.module.main.core.scene.history.item.AcquisitionHistoryBindingModel;

import java.util.List;

public final class AcquisitionHistoryController extends TypedEpoxyController<List<? extends AcquisitionHistoryBindingModel>> {

    @Override
    public void buildModels(List<? extends AcquisitionHistoryBindingModel> data) {
        // A null list builds no models and leaves the controller empty.
        if (data == null) return;

        for (AcquisitionHistoryBindingModel history : data) {
            AcquisitionHistoryBindingModel_ model = new AcquisitionHistoryBindingModel_();
            // Each row's id is the item's toString(), so items with equal strings get the same id.
            model.withIdKey(history.toString());
            model.e();
            model.model = history;
            model.a(this);
        }
    }

}
