/*
 * Value object for one purchasable shop entry: the billing item id, its paid and event point
 * counts read from the item's nested item message, and the matching SkuDetails. The Companion
 * factory extracts those fields from a billing item, and both it and the constructor reject a null
 * id or SKU, so every instance holds non-null references. equals, hashCode and toString cover all
 * four fields in the same order.
 */
package app.shop.billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.BillingItemOuterClass;

public final class BillingItemBindingModel {

    public final String billingItemId;

    public final int paidPoint;

    public final int eventPoint;

    public final SkuDetails skuDetails;

    /**
     * Shared factory instance; its constructor argument is only a marker and is passed as null.
     */
    public static final BillingItemBindingModelFactory Companion = new BillingItemBindingModelFactory(null);

    public static final class BillingItemBindingModelFactory {

        public final BillingItemBindingModel create(final BillingItemOuterClass.BillingItem billingItem, final SkuDetails skuDetails) {
            if (billingItem == null) {
                // Both inputs are checked before any field is read, so a null SKU throws even when
                // the billing item is valid.
                Intrinsics.checkNotNullParameter(null, "billingItem");
                throw null;
            }
            if (skuDetails == null) {
                Intrinsics.checkNotNullParameter(null, "skuDetails");
                throw null;
            }
            String id = billingItem.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "billingItem.id");
            // Paid and event counts come from the nested item message, not from the billing item
            // itself.
            int paid = billingItem.getItem().getPaid();
            int event = billingItem.getItem().getEvent();
            return new BillingItemBindingModel(id, paid, event, skuDetails);
        }

        public BillingItemBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public BillingItemBindingModel(final String id, final int paid, final int event, final SkuDetails skuDetails) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        if (skuDetails != null) {
            this.billingItemId = id;
            this.paidPoint = paid;
            this.eventPoint = event;
            this.skuDetails = skuDetails;
        } else {
            Intrinsics.checkNotNullParameter(null, "skuDetails");
            throw null;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BillingItemBindingModel(id=");
        builder.append(this.billingItemId);
        builder.append(", paidPoint=");
        builder.append(this.paidPoint);
        builder.append(", eventPoint=");
        builder.append(this.eventPoint);
        builder.append(", skuDetails=");
        builder.append(this.skuDetails);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String id = this.billingItemId;
        // Standard 31-multiplier combination: with id hash 1, paid 2, event 3 and SKU hash 4 it
        // gives ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap in int arithmetic. The null
        // branches never apply to instances made through the constructor.
        int hashCode = (((id != null ? id.hashCode() : 0) * 31) + this.paidPoint) * 31;
        hashCode = (hashCode + this.eventPoint) * 31;
        SkuDetails skuDetails = this.skuDetails;
        return hashCode + (skuDetails != null ? skuDetails.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise equality needs the same type and all four
        // fields equal, the same fields hashCode uses, so equal objects hash equally.
        if (this != o) {
            boolean sameType = o instanceof BillingItemBindingModel;
            if (sameType) {
                BillingItemBindingModel rhs = (BillingItemBindingModel) o;
                if (Intrinsics.areEqual(this.billingItemId, rhs.billingItemId)) {
                    if (this.paidPoint == rhs.paidPoint) {
                        if ((this.eventPoint == rhs.eventPoint) && Intrinsics.areEqual(this.skuDetails, rhs.skuDetails)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
