package com.obnoto.mangapark.w.scene.main.top.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;

import android.view.View;

import app.shared.ui.core.BannerCellBindingModel;
import app.shared.ui.core.RankingCellBindingModel;
import app.epoxy.models.RankingHeaderBindingModel;
import app.home.carousel.CarouselView;
import app.shared.ui.core.scene.main.top.model.BannerBindingModel;
import app.shared.ui.core.scene.main.top.model.RankingBindingModel;

import e.u.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the banner carousel, then the ranking header, then one cell per ranking entry.
 */
public final class TopController extends Typed2EpoxyController {
    public final Delegate delegate;
    
	public interface Delegate {
		Function1<RankingBindingModel, Unit> getRankingHandler();
		void onItemClick(BannerBindingModel banner);
	}
	
	public TopController(Delegate delegate) {
		super();
		this.delegate = delegate;
		this.setDebugLoggingEnabled(false);
	}
	
	public void buildModels(List<BannerBindingModel> data, List<RankingBindingModel> ranking) {
    	// A null or empty banner list adds no carousel.
    	if (data != null && !data.isEmpty()) {
			CarouselView carousel = new CarouselView();
			carousel.a_5("carousel");
			int index = 0;
			f.a.b.e_2.b padding = new f.a.b.e_2.b(0, 0);
			// the bit set records which carousel attributes were assigned
			carousel.assignedAttributes.set(5);
			carousel.assignedAttributes.clear(3);
			carousel.paddingRes = 0;
			carousel.assignedAttributes.clear(4);
			carousel.paddingDp = -1;
			carousel.e();
			carousel.padding = padding;
			carousel.assignedAttributes.set(1);
			carousel.assignedAttributes.clear(2);
			carousel.initialPrefetchItemCount = 0;
			carousel.e();
			// One banner fills the visible width at a time.
			carousel.numViewsToShowOnScreen = 1.0F;
			
			ArrayList bannerModels = new ArrayList<>(w.a(data, 10));
			for (Object item : data) {
				
				if (index < 0) {
					w.f();
					throw null;
				}
				
				final BannerBindingModel banner = (BannerBindingModel) item;
				
				BannerCellBindingModel bannerModel = new BannerCellBindingModel();
				// Banner ids are their positions "0", "1", and so on, so the banner at a given
				// position keeps its id across rebuilds.
				bannerModel.a_5(String.valueOf(index));
				bannerModel.e();
				bannerModel.model = banner;
				bannerModel.e();
				bannerModel.onBannerClicked = (View.OnClickListener) (new View.OnClickListener() {
					public final void onClick(View it) {
						// The listener captures this cell's banner, not the loop variable.
						delegate.onItemClick(banner);
					}
				});

				bannerModels.add(bannerModel);
				
				index++;
			}
			
			carousel.assignedAttributes.set(6);
			carousel.e();
			// Banner cells are attached as the carousel's children, and the carousel is added as a
			// single model.
			carousel.models = bannerModels;
			carousel.a(this);
		}

		// The ranking header is added even when the ranking is null or empty.
		RankingHeaderBindingModel headerBindingModel = new RankingHeaderBindingModel();
		headerBindingModel.a_5("rankingHeader");
		headerBindingModel.a(this);



        if (ranking != null && !ranking.isEmpty()) {
			for (Object item1 : ranking) {
				
				final RankingBindingModel rankingItem = (RankingBindingModel) item1;
				RankingCellBindingModel rankingModel = new RankingCellBindingModel();
				// The id is the ranking number's id followed by "ranking", e.g. 3 gives
				// "3ranking", which cannot clash with the banner id "3".
				CharSequence sequence = new StringBuilder().append(rankingItem.rankingNumber.id).append("ranking").toString();
				rankingModel.a_5(sequence);

				rankingModel.e();
				rankingModel.ranking = rankingItem;
				rankingModel.e();
				rankingModel.onRankingClicked = new View.OnClickListener() {
					public final void onClick(View it) {
						// The handler is fetched from the delegate at click time, not when the
						// cell is built.
						delegate.getRankingHandler().a(rankingItem);
					}
				};

				rankingModel.a(this);
			}
		}
    }

	@Override
	public void buildModels(Object data, Object ranking) {
		// The untyped entry point casts both arguments to List; null values pass through to the
		// null checks above.
		buildModels((List) data, (List) ranking);
	}

}
