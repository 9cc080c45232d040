package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

/**
 * Takes no arguments; from ApiClient it carries only the common query parameters.
 */
public interface PointHistoryApi {

    /**
     * ポイント履歴を取得
     */
    @m.l0.d_2("/api/v1/point_history")
    k_2<ResponseOuterClass.Response> getPointHistory();

}
