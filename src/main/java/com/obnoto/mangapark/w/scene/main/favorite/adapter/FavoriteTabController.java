/*
 * Turns a list of favorite items into one Epoxy row model per item. It passes the same click
 * listener to every row, so taps go back to the fragment that built the controller.
 */
package com.obnoto.mangapark.w.scene.main.favorite.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.epoxy.models.FavoriteTitleBindingModel;
import app.home.model.FavoriteBindingModel;

import java.util.List;

public final class FavoriteTabController extends TypedEpoxyController<List<FavoriteBindingModel>> {
    public final ItemClickListener callback;

    public interface ItemClickListener {
        void onItemClick(FavoriteBindingModel favoriteBindingModel);
    }

    public FavoriteTabController(ItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void buildModels(List<FavoriteBindingModel> list) {
        if (list != null) {
            for (FavoriteBindingModel favoriteBindingModel : list) {
                FavoriteTitleBindingModel favoriteTitleBindingModel = new FavoriteTitleBindingModel();
                favoriteTitleBindingModel.id(new Number[]{favoriteBindingModel.id});
                favoriteTitleBindingModel.model = favoriteBindingModel;
                favoriteTitleBindingModel.callback = callback;
                favoriteTitleBindingModel.addTo(this);
            }
        }
    }
}
