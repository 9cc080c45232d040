package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.p;

/**
 * securityKey and deviceToken are sent as given; neither is checked for null here.
 */
public interface HomeApi {

    /**
     * ホーム画面のデータを取得
     */
    @m.l0.d_2("/api/v1/home")
    k_2<ResponseOuterClass.Response> getHome(
            @p("security_key") String securityKey,
            @p("device_token") String deviceToken);

}
