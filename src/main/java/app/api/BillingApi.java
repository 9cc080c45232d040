/*
 * Retrofit endpoints for billing: one fetches the item list and the other posts a Play purchase to
 * the server for checking, each emitting one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Google Play BillingでのPurchaseDataからの課金処理
 */
public interface BillingApi {

    /**
     * アイテムリストを取得
     */
    @retrofit2.http.GET("/api/v1/billing_item_list")
    Single<ResponseOuterClass.Response> getBillingItems();

    /**
     * Both values go as URL query parameters, not in a request body.
     */
    @POST("/api/v1/billing_android")
    Single<ResponseOuterClass.Response> verifyBilling(
            @Query("purchase_data") final String purchaseData,
            @Query("signature") final String signature
    );
}
