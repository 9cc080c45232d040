package com.obnoto.mangapark.w.scene.main.mypage.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;

import app.epoxy.models.MypageCellBindingModel;
import app.epoxy.models.MypageCellHeaderBindingModel;
import app.epoxy.models.MypageUserPointBindingModel;
import app.mypage.menu.MypageItem;
import app.mypage.menu.UserPointBindingModel;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the point cell first, then one cell per menu item in list order.
 */
public final class MypageController extends Typed2EpoxyController<UserPointBindingModel, List<? extends MypageItem>> {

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
		// A null point model adds no point cell, and a null list adds no menu cells.
		if (model != null) {
			MypageUserPointBindingModel userPointModel = new MypageUserPointBindingModel();
			// A fixed id, so there is at most one point cell.
			userPointModel.a_5("mypageUserPoint");
			userPointModel.e();
			userPointModel.model = model;
			userPointModel.e();
			userPointModel.callback = onClickListener;
			userPointModel.a(this);
		}
		if (data != null) {
			Iterator iterator = data.iterator();
			while (iterator.hasNext()) {
				MypageItem mypageItem = (MypageItem) iterator.next();
				if (mypageItem instanceof MypageItem.HeaderItem) {
					MypageCellHeaderBindingModel headerItemBindingModel = new MypageCellHeaderBindingModel();
					// A header's id comes from its label resource.
					headerItemBindingModel.a_5(new Number[]{mypageItem.labelRes});
					headerItemBindingModel.e();
					headerItemBindingModel.model = (MypageItem.HeaderItem) mypageItem;
					headerItemBindingModel.a(this);
				} else if (mypageItem instanceof MypageItem.LinkItem) {
					MypageCellBindingModel linkCellBindingModel = new MypageCellBindingModel();
					linkCellBindingModel.a_5(new Number[]{mypageItem.labelRes});
					linkCellBindingModel.e();
					linkCellBindingModel.model = (MypageItem.LinkItem) mypageItem;
					linkCellBindingModel.e();
					// Only link cells and the point cell get the listener, so headers are not
					// clickable.
					linkCellBindingModel.callback = onClickListener;
					linkCellBindingModel.a(this);
				}
			}
		}
	}
}
