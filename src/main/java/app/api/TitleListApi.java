/*
 * Retrofit endpoints for title lists: the update-day list, chosen by a code query parameter, and
 * the view history, each emitted as one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.Query;

public interface TitleListApi {

    /**
     * 更新曜日リストを取得
     *
     * @param code コード
     */
    @retrofit2.http.GET("/api/v1/title_list/update_day")
    Single<ResponseOuterClass.Response> getUpdateDay(@Query("code") String code);

    /**
     * 閲覧履歴を取得
     */
    @retrofit2.http.GET("/api/v1/title_list/view_history")
    Single<ResponseOuterClass.Response> getViewHistory();
}
