package app.viewer.dialog;

import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerFreeReadConfirmDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerPurchaseCoinDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerReadWithPaymentDialog;

/**
 * Joins the three dialog listener contracts so one object can handle them all.
 */
public interface ViewerDialogListener extends ViewerPurchaseCoinDialog.Listener, ViewerReadWithPaymentDialog.Listener,
        ViewerFreeReadConfirmDialog.Listener {
    void onReadAction();
}
