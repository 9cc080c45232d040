/*
 * Turns a chapter's point-consumption proto into an immutable value of an amount plus a local
 * consumption type, for UI binding. The shared static factory copies the amount as is and maps the
 * proto type onto PointConsumptionType by constant name. When no local name matches, it
 * substitutes NONE, so callers get a model rather than an exception for an unmatched type. equals,
 * hashCode and toString give value semantics over both fields.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.PointConsumptionOuterClass;
import timber.log.Timber;

public final class PointConsumptionBindingModel {
    public final int amount;
    public final PointConsumptionType type;

    public PointConsumptionBindingModel(int amount, PointConsumptionType type) {
        // A null type makes checkNotNullParameter throw, naming the parameter, so the following
        // throw is never reached; amount is an int and needs no check.
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        this.amount = amount;
        this.type = type;
    }

    public static final PointConsumptionBindingModelFactory factory = new PointConsumptionBindingModelFactory(null);

    public static final class PointConsumptionBindingModelFactory {
        public final PointConsumptionBindingModel fromPointConsumption(PointConsumptionOuterClass.PointConsumption pointConsumption) {
            if (pointConsumption == null) {
                Intrinsics.checkNotNullParameter(null, "pointConsumption");
                throw null;
            }

            int amount = pointConsumption.getAmount();
            PointConsumptionType pointConsumptionType;
            try {
                // Matching is by name, so each local constant must keep the proto spelling
                // exactly; renaming one here sends that proto value to the NONE fallback.
                pointConsumptionType = PointConsumptionType.valueOf(pointConsumption.getType().name());
            } catch (IllegalArgumentException e) {
                // Unknown type from the server: log it and fall back to NONE
                Timber.e(e);
                Timber.w("default value used", new Object[0]);
                pointConsumptionType = PointConsumptionType.NONE;
            }

            return new PointConsumptionBindingModel(amount, pointConsumptionType);
        }

        public PointConsumptionBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public enum PointConsumptionType {
        NONE,
        ANY_ITEMS,
        EVENT_OR_PAID,
        PAID_ONLY
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointConsumptionBindingModel) {
                PointConsumptionBindingModel model = (PointConsumptionBindingModel) other;
                if (this.amount == model.amount && Intrinsics.areEqual(this.type, model.type)) {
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
        // Enum hashCode is identity-based, so this hash can differ between process runs while
        // staying consistent with equals; e.g. amount 3 contributes 93 before the type's hash is
        // added.
        return this.amount * 31 + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PointConsumptionBindingModel(amount=" + this.amount + ", type=" + this.type + ")";
    }
}
