/*
 * Lays out the rows of the read-with-payment dialog's coin list. For each payment entry it adds a
 * coin row bound to that entry, and between consecutive coin rows it adds a plus row. Epoxy calls
 * buildModels with the list passed to setData, so a null or empty list adds no rows.
 */
package com.obnoto.mangapark.w.scene.titleDetail.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import kotlin.collections.CollectionsKt;

import app.epoxy.models.ReadWithPaymentDialogCoinBindingModel;
import app.epoxy.models.ReadWithPaymentDialogPlusBindingModel;
import app.ui.bindingmodel.ReadWithPaymentBindingModel;

import java.util.Iterator;
import java.util.List;

public final class ReadWithPaymentController extends TypedEpoxyController<List<ReadWithPaymentBindingModel>> {

    @Override
    public void buildModels(List<ReadWithPaymentBindingModel> paymentModels) {
        Iterator<ReadWithPaymentBindingModel> iterator;
        if (paymentModels != null) {
            int size = paymentModels.size();
            iterator = paymentModels.iterator();

            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object item = iterator.next();

                int nextIndex = index + 1;
                // The counter is checked before use, so a list longer than Integer.MAX_VALUE stops
                // with an overflow error instead of handing out negative indexes.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ReadWithPaymentBindingModel paymentModel = (ReadWithPaymentBindingModel) item;
                ReadWithPaymentDialogCoinBindingModel paymentCoinModel = new ReadWithPaymentDialogCoinBindingModel();
                // The coin row's id is the entry's toString text, so two entries that print the
                // same text get the same id.
                paymentCoinModel.id(paymentModel.toString());
                paymentCoinModel.coinModel = paymentModel;
                paymentCoinModel.addTo(this);
                // A plus row goes between two coin rows, never after the last one.
                if (size - 1 != index) {
                    // Example: three entries give coin 0, plus 0, coin 1, plus 1, coin 2, which is
                    // five rows; plus ids come from the index, not from the entry.
                    ReadWithPaymentDialogPlusBindingModel plusModel = new ReadWithPaymentDialogPlusBindingModel();
                    plusModel.id(new Number[]{index});
                    plusModel.addTo(this);
                }

                index = nextIndex;
            }

        }
    }
}
