// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

/** Receives the details of the SKUs asked for. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
