/*
 * Retrofit endpoints for one title, each keyed by its ID as a query parameter. GET fetches the
 * title, while POST and DELETE on the same bookmark path add and remove its bookmark. Each call
 * emits one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TitleApi {

    /**
     * 作品を取得
     *
     * @param titleId 作品ID
     */
    @retrofit2.http.GET("/api/v1/title")
    Single<ResponseOuterClass.Response> getTitle(
            @Query("title_id") final int titleId);

    /**
     * ブックマークする
     *
     * @param titleId 作品ID
     */
    @POST("/api/v1/bookmark")
    Single<ResponseOuterClass.Response> addBookmark(
            @Query("title_id") final int titleId);

    /**
     * ブックマークを解除する
     *
     * @param titleId 作品ID
     */
    @retrofit2.http.DELETE("/api/v1/bookmark")
    Single<ResponseOuterClass.Response> removeBookmark(
            @Query("title_id") final int titleId);


}
