package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

/**
 * Takes no arguments; from ApiClient it carries only the common query parameters.
 */
public interface ItemApi {

    /**
     * アイテムを取得
     */
    @m.l0.d_2("/api/v1/item")
    k_2<ResponseOuterClass.Response> getItem();

}
