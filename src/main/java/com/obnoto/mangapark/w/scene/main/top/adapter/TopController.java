/*
 * Builds the top screen as Epoxy rows in a fixed order. A banner carousel appears when there are
 * banners, a ranking header always follows it, and then one row comes per ranking entry. Banner
 * and ranking taps are forwarded to the Delegate.
 */
package com.obnoto.mangapark.w.scene.main.top.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;

import android.view.View;

import com.airbnb.epoxy.Carousel;
import kotlin.collections.CollectionsKt;
import app.epoxy.models.RankingHeaderBindingModel;
import app.home.carousel.CarouselView;
import app.home.model.BannerBindingModel;
import app.home.model.RankingBindingModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TopController extends Typed2EpoxyController {
    public final Delegate delegate;
    
	public interface Delegate {
		Function1<RankingBindingModel, Unit> getRankingHandler();
		void onItemClick(BannerBindingModel banner);
	}
	
	public TopController(Delegate delegate) {
		super();
		this.delegate = delegate;
		// Epoxy debug logging is turned off for this controller.
		this.setDebugLoggingEnabled(false);
	}
	
	/**
	 * The typed entry point, which Epoxy reaches through the Object overload at the end.
	 */
	public void buildModels(List<BannerBindingModel> data, List<RankingBindingModel> ranking) {
    	// A null or empty banner list produces no carousel at all.
    	if (data != null && !data.isEmpty()) {
			CarouselView carousel = new CarouselView();
			carousel.id("carousel");
			int index = 0;
			// With zero padding and one view per screen, each banner fills the carousel's width.
			carousel.padding(new Carousel.Padding(0, 0));
			carousel.numViewsToShowOnScreen(1.0F);
			
			// For a Collection, collectionSizeOrDefault returns its size, so the list is presized
			// to the banner count.
			ArrayList bannerModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
			for (Object item : data) {
				
				// throwIndexOverflow throws an ArithmeticException if index has wrapped negative,
				// and the throw null after it only ends the branch.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				
				final BannerBindingModel banner = (BannerBindingModel) item;
				
				app.epoxy.models.BannerBindingModel bannerModel = new app.epoxy.models.BannerBindingModel();
				// Banner ids are their positions as strings ("0", "1", ...), so a banner's id
				// changes when the list order changes.
				bannerModel.id(String.valueOf(index));
				bannerModel.model = banner;
				bannerModel.onBannerClicked = new View.OnClickListener() {
					public final void onClick(View it) {
						delegate.onItemClick(banner);
					}
				};

				bannerModels.add(bannerModel);
				
				index++;
			}
			
			carousel.models(bannerModels);
			carousel.addTo(this);
		}

		// The header is added even when the ranking list is null or empty.
		RankingHeaderBindingModel headerBindingModel = new RankingHeaderBindingModel();
		headerBindingModel.id("rankingHeader");
		headerBindingModel.addTo(this);



        if (ranking != null && !ranking.isEmpty()) {
			for (Object item : ranking) {
				
				final RankingBindingModel rankingItem = (RankingBindingModel) item;
				app.epoxy.models.RankingBindingModel rankingModel = new app.epoxy.models.RankingBindingModel();
				// The id is the ranking number followed by "ranking", e.g. 3 gives "3ranking", so
				// ranking numbers must be unique.
				rankingModel.id(new StringBuilder().append(rankingItem.rankingNumberBindingModel.number).append("ranking").toString());

				rankingModel.ranking = rankingItem;
				rankingModel.onRankingClicked = new View.OnClickListener() {
					public final void onClick(View it) {
						// The handler is fetched from the delegate at click time, not when the
						// model is built.
						delegate.getRankingHandler().invoke(rankingItem);
					}
				};

				rankingModel.addTo(this);
			}
		}
    }

	@Override
	public void buildModels(Object data, Object ranking) {
		// The raw arguments are cast to List, so a non-List argument throws ClassCastException.
		buildModels((List) data, (List) ranking);
	}

}
