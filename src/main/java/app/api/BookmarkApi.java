package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

/**
 * Only lists bookmarks; adding and removing them are in TitleApi.
 */
public interface BookmarkApi {

    /**
     * ブックマーク一覧を取得
     */
    @m.l0.d_2("/api/v1/title_list/bookmark")
    k_2<ResponseOuterClass.Response> getBookmarkList();

}
