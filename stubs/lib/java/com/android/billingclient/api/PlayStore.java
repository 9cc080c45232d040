// Stand-in for the Play Store's billing service on the device, which the billing client talks to: its product catalogue, the purchases it holds, and a test hook.
package com.android.billingclient.api;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sells the in-app products coin_100, coin_300 and coin_500 (JPY). A purchase flow ends unpaid
 * (the user cancels) unless a test called {@link #payNextPurchase()} first; a paid purchase is
 * owned until it is consumed.
 */
public final class PlayStore {

    /** productId, price in yen, title. */
    private static final String[][] CATALOGUE = {
            {"coin_100", "120", "100 coins"},
            {"coin_300", "360", "300 coins"},
            {"coin_500", "600", "500 coins"},
    };

    private static final List<Purchase> sOwned = new ArrayList<>();

    private static boolean sPayNext;

    private static int sOrderCount;

    private PlayStore() {
    }

    /** Test hook: the next purchase flow ends paid instead of cancelled. Only tests call it. */
    public static synchronized void payNextPurchase() {
        sPayNext = true;
    }

    /** Test hook: forgets a paid next purchase and every owned purchase. Only tests call it. */
    public static synchronized void reset() {
        sPayNext = false;
        sOwned.clear();
    }

    /** The details of those asked-for SKUs that the catalogue has, in catalogue order. */
    static synchronized List<SkuDetails> querySkuDetails(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        if (!BillingClient.SkuType.INAPP.equals(skuType)) {
            return found;
        }
        for (String[] product : CATALOGUE) {
            if (skus.contains(product[0])) {
                int yen = Integer.parseInt(product[1]);
                try {
                    JSONObject json = new JSONObject()
                            .put("productId", product[0])
                            .put("type", BillingClient.SkuType.INAPP)
                            .put("price", "\u00a5" + yen)
                            .put("price_amount_micros", yen * 1000000L)
                            .put("price_currency_code", "JPY")
                            .put("title", product[2])
                            .put("description", product[2]);
                    found.add(new SkuDetails(json.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return found;
    }

    static synchronized boolean owns(String sku) {
        for (Purchase purchase : sOwned) {
            if (purchase.getSku().equals(sku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends a purchase flow for the SKU: null when unpaid, else the new owned purchase, whose
     * signature is the Base64 SHA-256 digest of its JSON.
     */
    static synchronized Purchase buy(String packageName, String sku) {
        if (!sPayNext) {
            return null;
        }
        sPayNext = false;
        sOrderCount++;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + String.format("%05d", sOrderCount))
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false);
            String originalJson = json.toString();
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(originalJson.getBytes(StandardCharsets.UTF_8));
            Purchase purchase = new Purchase(originalJson, Base64.encodeToString(digest, Base64.NO_WRAP));
            sOwned.add(purchase);
            return purchase;
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The owned purchases of that type that are not consumed yet. */
    static synchronized List<Purchase> queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (BillingClient.SkuType.INAPP.equals(skuType)) {
            purchases.addAll(sOwned);
        }
        return purchases;
    }

    /** Consumes the owned purchase with this token; false if there is none. */
    static synchronized boolean consume(String purchaseToken) {
        for (Purchase purchase : sOwned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                sOwned.remove(purchase);
                return true;
            }
        }
        return false;
    }
}
