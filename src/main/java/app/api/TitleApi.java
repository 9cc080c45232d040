package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.l_2;
import m.l0.p;

/**
 * addBookmark and removeBookmark use the same path and the same title_id, so only their
 * annotations tell them apart; keep those in step when editing either.
 */
public interface TitleApi {

    /**
     * 作品を取得
     *
     * @param titleId 作品ID
     */
    @m.l0.d_2("/api/v1/title")
    k_2<ResponseOuterClass.Response> getTitle(
            @p("title_id") final int titleId);

    /**
     * ブックマークする
     *
     * @param titleId 作品ID
     */
    @l_2("/api/v1/bookmark")
    k_2<ResponseOuterClass.Response> addBookmark(
            @p("title_id") final int titleId);

    /**
     * ブックマークを解除する
     *
     * @param titleId 作品ID
     */
    @m.l0.a("/api/v1/bookmark")
    k_2<ResponseOuterClass.Response> removeBookmark(
            @p("title_id") final int titleId);


}
