/*
 * Retrofit endpoint that posts a like for one chapter, whose ID is sent as a query parameter.
 */
package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * チャプターへのいいね処理
 */
public interface ChapterLikeApi {

    @POST("/api/v1/chapter_like")
    Single<ResponseOuterClass.Response> likeChapter(
            @Query("chapter_id") final int chapterId);

}
