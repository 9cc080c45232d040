/*
 * Turns a list of weekly items into Epoxy models, one per item, each keyed by the item's id and
 * given the item and the shared click callback.
 */
package com.obnoto.mangapark.w.scene.main.weekly.adapter;

import com.airbnb.epoxy.TypedEpoxyController;
import app.epoxy.models.WeeklyBindingModel;
import app.weekly.model.WeeklyItemBindingModel;

import java.util.List;
import java.util.Objects;

/**
 * Rebuilt whenever new data is set; each build replaces the earlier models.
 */
public final class WeeklyItemController extends TypedEpoxyController<List<WeeklyItemBindingModel>> {
    public interface Callback {
        void onItemClicked(WeeklyItemBindingModel model);
    }
    public final Callback callback;

    public WeeklyItemController(Callback callback) {
        Objects.requireNonNull(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void buildModels(List<WeeklyItemBindingModel> data) {
        // With null data no models are added, so the list comes out empty.
        if (data != null) {
            for (WeeklyItemBindingModel itemBindingModel : data) {
                WeeklyBindingModel model = new WeeklyBindingModel();
                // The id must be unique per item, since Epoxy matches models across rebuilds by
                // it.
                model.id(new Number[]{itemBindingModel.id});
                model.model = itemBindingModel;
                model.onClickListener = callback;
                model.addTo(this);
            }
        }
    }
}
