// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): ConsumeResponseListener.
package com.android.billingclient.api;

/** Told whether a purchase was consumed. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
