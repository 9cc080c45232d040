package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.l_2;
import m.l0.p;

/**
 * Google Play BillingでのPurchaseDataからの課金処理
 */
public interface BillingApi {

    /**
     * アイテムリストを取得
     */
    @m.l0.d_2("/api/v1/billing_item_list")
    k_2<ResponseOuterClass.Response> getBillingItems();

    /**
     * Both values are sent unchanged under these names; neither is checked here.
     */
    @l_2("/api/v1/billing_android")
    k_2<ResponseOuterClass.Response> verifyBilling(
            @p("purchase_data") final String purchaseData,
            @p("signature") final String signature
    );
}
