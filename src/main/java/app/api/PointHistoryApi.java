/*
 * Retrofit endpoint that fetches the point history as one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public interface PointHistoryApi {

    /**
     * ポイント履歴を取得
     */
    @retrofit2.http.GET("/api/v1/point_history")
    Single<ResponseOuterClass.Response> getPointHistory();

}
