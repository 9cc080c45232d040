// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): BillingResult.
package com.android.billingclient.api;

/** The response code and debug message of a billing call. */
public final class BillingResult {

    private int mResponseCode;

    private String mDebugMessage;

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getDebugMessage() {
        return mDebugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int mResponseCode;

        private String mDebugMessage = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            mResponseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            mDebugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult billingResult = new BillingResult();
            billingResult.mResponseCode = mResponseCode;
            billingResult.mDebugMessage = mDebugMessage;
            return billingResult;
        }
    }
}
