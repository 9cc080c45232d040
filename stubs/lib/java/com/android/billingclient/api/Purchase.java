// Stand-in for Google Play Billing Library 3.x (not served by Maven Central; 4.0.0 needs the store's service): Purchase.
package com.android.billingclient.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A purchase as the store reports it: its JSON (productId, purchaseToken, purchaseState, ...) and signature. */
public class Purchase {

    /** What getPurchaseState returns. */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String mOriginalJson;

    private final String mSignature;

    private final JSONObject mParsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        mSignature = signature;
        mParsedJson = new JSONObject(mOriginalJson);
    }

    public String getSku() {
        return mParsedJson.optString("productId");
    }

    public String getPurchaseToken() {
        return mParsedJson.optString("token", mParsedJson.optString("purchaseToken"));
    }

    /** PURCHASED or PENDING; the JSON says 0 for purchased and 4 for pending. */
    public int getPurchaseState() {
        switch (mParsedJson.optInt("purchaseState", 1)) {
            case 4:
                return PurchaseState.PENDING;
            case 0:
                return PurchaseState.PURCHASED;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + mOriginalJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        return TextUtils.equals(mOriginalJson, purchase.getOriginalJson())
                && TextUtils.equals(mSignature, purchase.getSignature());
    }

    @Override
    public int hashCode() {
        return mOriginalJson.hashCode();
    }

    /** What queryPurchases answers: a result and the owned purchases. */
    public static class PurchasesResult {
        private final List<Purchase> mPurchaseList;

        private final BillingResult mBillingResult;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            mPurchaseList = purchasesList;
            mBillingResult = billingResult;
        }

        public BillingResult getBillingResult() {
            return mBillingResult;
        }

        public int getResponseCode() {
            return mBillingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return mPurchaseList;
        }
    }
}
