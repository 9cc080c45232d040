/*
 * Holds a user's free, event and paid point balances copied from a UserPoint proto, as a
 * Serializable value that compares, hashes and prints by all three counts. The factory reads the
 * proto's free, event and paid getters to fill the constructor in that order.
 */
package app.mypage.menu;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class UserPointBindingModel implements Serializable {
    public static final UserPointModelFactory factory = new UserPointModelFactory();
    public final int paidPoint;
    public final int eventPoint;
    public final int freePoint;

    /**
     * Parameters run free, event, paid, the reverse of the field declaration order, so callers
     * must pass counts positionally in this order.
     */
    public UserPointBindingModel(int freePoint, int eventPoint, int paidPoint) {
        this.freePoint = freePoint;
        this.eventPoint = eventPoint;
        this.paidPoint = paidPoint;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserPointBindingModel) {
                UserPointBindingModel model = (UserPointBindingModel) other;
                // All three counts must match; the field order in the check does not matter.
                if (this.freePoint == model.freePoint && this.eventPoint == model.eventPoint && this.paidPoint == model.paidPoint) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Free 1, event 2, paid 3 hash to (1*31+2)*31+3 = 1026.
        int hash = this.freePoint;
        hash = hash * 31 + this.eventPoint;
        return hash * 31 + this.paidPoint;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserPointBindingModel(freePoint=");
        builder.append(this.freePoint);
        builder.append(", eventPoint=");
        builder.append(this.eventPoint);
        builder.append(", paidPoint=");
        builder.append(this.paidPoint);
        builder.append(")");
        return builder.toString();
    }

    public static final class UserPointModelFactory {
        public UserPointModelFactory() {
        }

        public final UserPointBindingModel fromProto(UserPointOuterClass.UserPoint userPoint) {
            if (userPoint == null) {
                Intrinsics.checkNotNullParameter(null, "userPoint");
                throw null;
            } else {
                // The getters are passed straight through, so any count the proto holds, zero
                // included, is kept as is.
                return new UserPointBindingModel(userPoint.getFree(), userPoint.getEvent(), userPoint.getPaid());
            }
        }
    }
}
