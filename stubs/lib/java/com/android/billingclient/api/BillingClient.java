// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): BillingClient, talking to the PlayStore stand-in.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * The app's connection to the store. Listeners are called later on the main looper, as the real
 * client does.
 */
public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private final PurchasesUpdatedListener mPurchasesUpdatedListener;

    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());

    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mPurchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /** Lets the store report pending purchases; this store has none. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds without checks. The library's build throws IllegalArgumentException when no
            // context or listener was given, or when enablePendingPurchases was not called. Here a
            // null listener is kept and fails only later, when launchBillingFlow posts its
            // outcome.
            return new BillingClient(mListener);
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Turns ready at once and always reports OK. The library instead binds to the store's
        // service and turns ready only once bound, and its setup can end with an error code such
        // as BILLING_UNAVAILABLE.
        mReady = true;
        mUiThreadHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        mReady = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!mReady) {
            mUiThreadHandler.post(() -> listener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), null));
            return;
        }
        final List<SkuDetails> skuDetailsList = PlayStore.querySkuDetails(params.getSkuType(), params.getSkusList());
        mUiThreadHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), skuDetailsList));
    }

    /**
     * Runs the store's purchase sheet for the SKU; its outcome reaches the PurchasesUpdatedListener:
     * OK with the purchase, USER_CANCELED with none, or ITEM_ALREADY_OWNED while an earlier
     * purchase of the SKU is not consumed.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!mReady) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        String sku = params.getSkuDetails().getSku();
        final BillingResult flowResult;
        final List<Purchase> purchases;
        if (PlayStore.owns(sku)) {
            flowResult = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned");
            purchases = null;
        } else {
            // No purchase screen opens here; PlayStore settles the outcome at once.
            Purchase purchase = PlayStore.buy(activity.getPackageName(), sku);
            if (purchase == null) {
                flowResult = result(BillingResponseCode.USER_CANCELED, "User canceled");
                purchases = null;
            } else {
                flowResult = result(BillingResponseCode.OK, "");
                purchases = Collections.singletonList(purchase);
            }
        }
        mUiThreadHandler.post(() -> mPurchasesUpdatedListener.onPurchasesUpdated(flowResult, purchases));
        return result(BillingResponseCode.OK, "");
    }

    /** The owned purchases that are not consumed yet. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!mReady) {
            return new Purchase.PurchasesResult(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), PlayStore.queryPurchases(skuType));
    }

    public void consumeAsync(ConsumeParams consumeParams, final ConsumeResponseListener listener) {
        final String purchaseToken = consumeParams.getPurchaseToken();
        final BillingResult consumeResult;
        if (!mReady) {
            consumeResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        } else if (PlayStore.consume(purchaseToken)) {
            consumeResult = result(BillingResponseCode.OK, "");
        } else {
            consumeResult = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned");
        }
        mUiThreadHandler.post(() -> listener.onConsumeResponse(consumeResult, purchaseToken));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
