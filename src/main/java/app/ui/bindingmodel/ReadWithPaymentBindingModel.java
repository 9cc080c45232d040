/*
 * Builds the list of coin rows for a pay-to-read display from a user's point balances. The factory
 * checks the free, event and paid balances in that fixed order and adds one model per positive
 * balance, each paired with its own drawable. The list therefore holds zero to three entries and
 * skips empty balances. Each model is a value type over an image resource id and a count.
 */
package app.ui.bindingmodel;

import app.mypage.menu.UserPointBindingModel;
import com.obnoto.mangapark.w.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReadWithPaymentBindingModel {
    public final int coinImage;
    public final int coinCount;

    public ReadWithPaymentBindingModel(int coinImage, int coinCount) {
        this.coinImage = coinImage;
        this.coinCount = coinCount;
    }

    public static final ReadWithPaymentBindingModelFactory factory = new ReadWithPaymentBindingModelFactory(null);

    public static final class ReadWithPaymentBindingModelFactory {
        public final List<ReadWithPaymentBindingModel> fromUserPoint(UserPointBindingModel userPoint) {
            if (userPoint == null) {
                Intrinsics.checkNotNullParameter(null, "userPoint");
                throw null;
            }
            // A fresh list is made per call; e.g. free 0, event 5 and paid 20 yield two entries,
            // ic_b with 5 then ic_c with 20, and balances that are all zero or negative yield an
            // empty list.
            List<ReadWithPaymentBindingModel> purchaseCoins = new ArrayList<>();
            int freePoint = userPoint.freePoint;
            if (freePoint > 0) {
                purchaseCoins.add(new ReadWithPaymentBindingModel(R.drawable.ic_f, freePoint));
            }

            int eventPoint = userPoint.eventPoint;
            if (eventPoint > 0) {
                purchaseCoins.add(new ReadWithPaymentBindingModel(R.drawable.ic_b, eventPoint));
            }

            int paidPoint = userPoint.paidPoint;
            if (paidPoint > 0) {
                purchaseCoins.add(new ReadWithPaymentBindingModel(R.drawable.ic_c, paidPoint));
            }

            return purchaseCoins;
        }

        public ReadWithPaymentBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadWithPaymentBindingModel) {
                ReadWithPaymentBindingModel model = (ReadWithPaymentBindingModel) other;
                if (this.coinImage == model.coinImage && this.coinCount == model.coinCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // e.g. coinImage 2 and coinCount 5 give 2*31+5 = 67.
        return this.coinImage * 31 + this.coinCount;
    }

    @Override
    public String toString() {
        return "ReadWithPaymentBindingModel(coinImage=" + this.coinImage + ", coinCount=" + this.coinCount + ")";
    }
}
