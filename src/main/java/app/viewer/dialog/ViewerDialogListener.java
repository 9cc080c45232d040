package app.viewer.dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;
import com.obnoto.mangapark.w.scene.mangaViewer.MangaViewerActivity;
import com.obnoto.mangapark.w.scene.shop.ShopActivity;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerFreeReadConfirmDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerPurchaseCoinDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerReadWithPaymentDialog;

import app.mypage.menu.UserPointBindingModel;
import app.ui.bindingmodel.PointConsumptionBindingModel;
import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import app.ui.bindingmodel.ViewerPurchaseCoinDialogBindingModel;
import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;

/**
 * Joins the three dialog listener contracts so one object can handle them all.
 * <p>
 * The default methods hold the one read decision of the app. The client only chooses which points
 * to spend; the server checks the spend against the chapter's cost and refuses one it can't cover.
 */
public interface ViewerDialogListener extends ViewerPurchaseCoinDialog.Listener, ViewerReadWithPaymentDialog.Listener,
        ViewerFreeReadConfirmDialog.Listener {
    void onReadAction();

    /**
     * A chapter that costs nothing opens at once. One the free points alone can pay (ANY_ITEMS)
     * asks in the free-read dialog; one the allowed points can pay together asks in the
     * read-with-payment dialog, which lists the points it spends; any other offers the coin shop.
     */
    default void showViewerReadDialog(AppCompatActivity activity, ViewerReadDialogBindingModel model) {
        PointConsumptionBindingModel.PointConsumptionType type = model.pointConsumptionBindingModel.type;
        int amount = model.amount;
        UserPointBindingModel userPoint = model.userPointBinding;
        if (type == PointConsumptionBindingModel.PointConsumptionType.NONE || amount <= 0) {
            activity.startActivity(MangaViewerActivity.Companion.createIntent(activity, model.chapterId, 0, 0, 0));
            onReadAction();
            return;
        }
        if (type == PointConsumptionBindingModel.PointConsumptionType.ANY_ITEMS && userPoint.freePoint >= amount) {
            ViewerFreeReadConfirmDialog.Companion.newInstance(
                    new ViewerFreeReadConfirmDialogBindingModel(model.chapterId, model.imageUrl, model.chapterName, amount))
                    .show(activity.getSupportFragmentManager(), "ViewerFreeReadConfirmDialog");
            return;
        }
        // The cost is taken from the kinds the type allows, in the order free, event, paid.
        int rest = amount;
        int free = 0;
        if (type == PointConsumptionBindingModel.PointConsumptionType.ANY_ITEMS) {
            free = Math.min(rest, userPoint.freePoint);
            rest -= free;
        }
        int event = 0;
        if (type != PointConsumptionBindingModel.PointConsumptionType.PAID_ONLY) {
            event = Math.min(rest, userPoint.eventPoint);
            rest -= event;
        }
        int paid = Math.min(rest, userPoint.paidPoint);
        rest -= paid;
        if (rest == 0) {
            ViewerReadWithPaymentDialog.Companion.newInstance(
                    new ViewerReadWithPaymentDialogBindingModel(model.chapterId, model.imageUrl, model.chapterName),
                    new UserPointBindingModel(free, event, paid))
                    .show(activity.getSupportFragmentManager(), "ViewerReadWithPaymentDialog");
        } else {
            ViewerPurchaseCoinDialog.Companion.newInstance(
                    ViewerPurchaseCoinDialogBindingModel.factory.fromViewerModel(model, activity))
                    .show(activity.getSupportFragmentManager(), "ViewerPurchaseCoinDialog");
        }
    }

    /**
     * Reads the chapter spending its cost in free points.
     */
    @Override
    default void onFreeReadConfirmed(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model) {
        activity.startActivity(MangaViewerActivity.Companion.createIntent(activity, model.chapterId, model.amount, 0, 0));
        onReadAction();
    }

    /**
     * Opens the chapter's comments instead of reading it.
     */
    @Override
    default void onFreeReadAlternative(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model) {
        activity.startActivity(CommentListActivity.Companion.createIntent(activity, model.chapterId));
    }

    /**
     * Reads the chapter spending the points the dialog listed.
     */
    @Override
    default void onReadWithPaymentConfirmed(FragmentActivity activity, ViewerReadWithPaymentDialogBindingModel model,
            UserPointBindingModel point) {
        activity.startActivity(MangaViewerActivity.Companion.createIntent(activity, model.chapterId, point.freePoint,
                point.eventPoint, point.paidPoint));
        onReadAction();
    }

    @Override
    default void onCoinPurchaseRequested(FragmentActivity activity) {
        activity.startActivity(ShopActivity.Companion.createIntent(activity));
    }
}
