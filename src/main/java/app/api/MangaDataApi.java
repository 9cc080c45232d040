package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The three point counts are separate ints and are sent as given; nothing here checks them for
 * being negative or totals them.
 */
public interface MangaDataApi {

    /**
     * @param chapterId   チャプターID
     * @param freePoint   無料ポイント
     * @param eventPoint  イベントポイント
     * @param paidPoint   有料ポイント
     */
    @POST("/api/v1/manga_data")
    Single<ResponseOuterClass.Response> sendMangaData(
            @Query("chapter_id") int chapterId,
            @Query("free_point") int freePoint,
            @Query("event_point") int eventPoint,
            @Query("paid_point") int paidPoint);
}
