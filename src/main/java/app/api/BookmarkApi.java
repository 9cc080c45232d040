/*
 * Retrofit endpoint that fetches the bookmark title list as one protobuf Response.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

public interface BookmarkApi {

    /**
     * ブックマーク一覧を取得
     */
    @retrofit2.http.GET("/api/v1/title_list/bookmark")
    Single<ResponseOuterClass.Response> getBookmarkList();

}
