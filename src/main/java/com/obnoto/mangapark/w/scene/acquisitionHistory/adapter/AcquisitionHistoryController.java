/*
 * Turns a list of acquisition history items into Epoxy models, one per item. Each item is wrapped
 * in an app.epoxy.models.AcquisitionHistoryBindingModel and added to this controller.
 */
package com.obnoto.mangapark.w.scene.acquisitionHistory.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.points.history.AcquisitionHistoryBindingModel;

import java.util.List;

public final class AcquisitionHistoryController extends TypedEpoxyController<List<? extends AcquisitionHistoryBindingModel>> {

    @Override
    public void buildModels(List<? extends AcquisitionHistoryBindingModel> data) {
        // A null list builds no models.
        if (data == null) return;

        for (AcquisitionHistoryBindingModel history : data) {
            app.epoxy.models.AcquisitionHistoryBindingModel model = new app.epoxy.models.AcquisitionHistoryBindingModel();
            // The id key is the item's toString() text, so items with equal text get the same id.
            model.withIdKey(history.toString());
            model.model = history;
            model.addTo(this);
        }
    }

}
