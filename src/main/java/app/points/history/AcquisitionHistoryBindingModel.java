/*
 * Holds the four display values of one point-acquisition row and builds them from a proto
 * PointHistory through the shared factory. Rows compare by value, so two rows with equal title,
 * date, amount and icon are equal and hash alike.
 */
package app.points.history;

import android.text.format.DateFormat;

import androidx.annotation.DrawableRes;

import com.obnoto.mangapark.w.R;

import java.util.Objects;

import jp.co.link_u.mangabase.proto.PointHistoryOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import kotlin.Pair;

public final class AcquisitionHistoryBindingModel {

    public final String title;
    public final String date;
    public final String amount;
    @DrawableRes
    public final int coinIcon;

    public AcquisitionHistoryBindingModel(String title, String date, String amount, int coinIcon) {
        this.title = title;
        this.date = date;
        this.amount = amount;
        this.coinIcon = coinIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquisitionHistoryBindingModel)) {
            return false;
        }
        AcquisitionHistoryBindingModel other = (AcquisitionHistoryBindingModel) o;
        return Objects.equals(title, other.title)
                && Objects.equals(date, other.date)
                && Objects.equals(amount, other.amount)
                && coinIcon == other.coinIcon;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; a null string contributes 0
        // through Objects.hashCode.
        int result = Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(date);
        result = result * 31 + Objects.hashCode(amount);
        return result * 31 + coinIcon;
    }

    @Override
    public String toString() {
        return "AcquisitionHistoryBindingModel(title=" + title + ", date=" + date
                + ", amount=" + amount + ", coinIcon=" + coinIcon + ")";
    }

    public final static Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final AcquisitionHistoryBindingModel fromPointHistory(PointHistoryOuterClass.PointHistory pointHistory) {
            UserPointOuterClass.UserPoint item = pointHistory.getItem();
            // 獲得ポイントの種別ごとに数量とアイコンを決定する
            Pair<Integer, Integer> count;
            // Only the first positive kind is shown, checked in the order event, free, paid.
            // Example: event 0, free 5, paid 3 gives amount "5" with R.drawable.ic_f, and all
            // three at zero or below give "0" with that same icon.
            if (item.getEvent() > 0) {
                count = new Pair<>(item.getEvent(), R.drawable.ic_b);
            } else if (item.getFree() > 0) {
                count = new Pair<>(item.getFree(), R.drawable.ic_f);
            } else if (item.getPaid() > 0) {
                count = new Pair<>(item.getPaid(), R.drawable.ic_c);
            } else {
                count = new Pair<>(0, R.drawable.ic_f);
            }
            // created is read as seconds and multiplied by 1000 to get milliseconds, so "86400"
            // becomes 86400000, which is formatted as yyyy/MM/dd in the device's default time
            // zone. A blank or non-numeric value throws NumberFormatException.
            return new AcquisitionHistoryBindingModel(
                    pointHistory.getDetail(),
                    DateFormat.format("yyyy/MM/dd", Long.parseLong(pointHistory.getCreated()) * 1000).toString(),
                    count.getFirst().toString(),
                    count.getSecond()
            );
        }
    }
}
