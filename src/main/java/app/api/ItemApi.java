/*
 * Retrofit endpoint that fetches the item data as one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public interface ItemApi {

    /**
     * アイテムを取得
     */
    @retrofit2.http.GET("/api/v1/item")
    Single<ResponseOuterClass.Response> getItem();

}
