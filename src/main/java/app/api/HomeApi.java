/*
 * Retrofit endpoint fetching home-screen data; the security key and device token go as query
 * parameters next to the ones ApiClient adds to every request.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.Query;

public interface HomeApi {

    /**
     * ホーム画面のデータを取得
     */
    @retrofit2.http.GET("/api/v1/home")
    Single<ResponseOuterClass.Response> getHome(
            @Query("security_key") String securityKey,
            @Query("device_token") String deviceToken);

}
