// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

/** Told how a purchase flow ended; purchases is null when nothing was bought. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
