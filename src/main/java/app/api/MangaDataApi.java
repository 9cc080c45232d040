package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.l_2;
import m.l0.p;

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
    @l_2("/api/v1/manga_data")
    k_2<ResponseOuterClass.Response> sendMangaData(
            @p("chapter_id") int chapterId,
            @p("free_point") int freePoint,
            @p("event_point") int eventPoint,
            @p("paid_point") int paidPoint);
}
