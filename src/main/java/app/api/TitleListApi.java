package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.p;

/**
 * code is passed as given; neither its format nor null is checked here.
 */
public interface TitleListApi {

    /**
     * 更新曜日リストを取得
     *
     * @param code コード
     */
    @m.l0.d_2("/api/v1/title_list/update_day")
    k_2<ResponseOuterClass.Response> getUpdateDay(@p("code") String code);

    /**
     * 閲覧履歴を取得
     */
    @m.l0.d_2("/api/v1/title_list/view_history")
    k_2<ResponseOuterClass.Response> getViewHistory();
}
