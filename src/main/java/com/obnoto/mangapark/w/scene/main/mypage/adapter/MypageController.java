/*
 * Turns a user-point model and a list of menu items into Epoxy rows. An optional points row comes
 * first, followed by one row per header or link item in list order. The single ClickListener is
 * handed to the points row and to each link row, so taps are reported back to its owner.
 */
package com.obnoto.mangapark.w.scene.main.mypage.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;

import app.epoxy.models.MypageCellBindingModel;
import app.epoxy.models.MypageCellHeaderBindingModel;
import app.epoxy.models.MypageUserPointBindingModel;
import app.mypage.menu.MypageItem;
import app.mypage.menu.UserPointBindingModel;

import java.util.Iterator;
import java.util.List;

public final class MypageController extends Typed2EpoxyController<UserPointBindingModel, List<? extends MypageItem>> {

	/**
	 * It is set on the points row and on link rows only, so header rows have no click callback.
	 */
	public final MypageController.ClickListener onClickListener;

	public interface ClickListener {
		void onPointsClick(UserPointBindingModel userPointBindingModel);

		void onMenuItemClick(MypageItem.LinkItem linkItem);
	}

	public MypageController(MypageController.ClickListener onClickListener) {
		super();
		this.onClickListener = onClickListener;
	}


	@Override
	public void buildModels(UserPointBindingModel model, List<? extends MypageItem> data) {
		// A null point model leaves out the points row, and a null list leaves only that row.
		if (model != null) {
			MypageUserPointBindingModel userPointModel = new MypageUserPointBindingModel();
			// A fixed id allows at most one points row per build.
			userPointModel.id("mypageUserPoint");
			userPointModel.model = model;
			userPointModel.callback = onClickListener;
			userPointModel.addTo(this);
		}
		if (data != null) {
			Iterator iterator = data.iterator();
			while (iterator.hasNext()) {
				MypageItem mypageItem = (MypageItem) iterator.next();
				// Items that are neither headers nor links are skipped.
				if (mypageItem instanceof MypageItem.HeaderItem) {
					MypageCellHeaderBindingModel headerItemBindingModel = new MypageCellHeaderBindingModel();
					// Ids come from labelRes for both headers and links, so labels must be
					// distinct across the whole list to keep row ids unique.
					headerItemBindingModel.id(new Number[]{mypageItem.labelRes});
					headerItemBindingModel.model = (MypageItem.HeaderItem) mypageItem;
					headerItemBindingModel.addTo(this);
				} else if (mypageItem instanceof MypageItem.LinkItem) {
					MypageCellBindingModel linkCellBindingModel = new MypageCellBindingModel();
					linkCellBindingModel.id(new Number[]{mypageItem.labelRes});
					linkCellBindingModel.model = (MypageItem.LinkItem) mypageItem;
					linkCellBindingModel.callback = onClickListener;
					linkCellBindingModel.addTo(this);
				}
			}
		}
	}
}
