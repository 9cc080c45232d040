// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): BillingFlowParams.
package com.android.billingclient.api;

/** The SKU that launchBillingFlow offers to buy. */
public class BillingFlowParams {

    private SkuDetails mSkuDetails;

    SkuDetails getSkuDetails() {
        return mSkuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails mSkuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            mSkuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.mSkuDetails = mSkuDetails;
            return params;
        }
    }
}
