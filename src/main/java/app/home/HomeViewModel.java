package app.home;

import android.content.Context;

import e.p.v;

import app.data.api.HomeRepository;
import app.data.api.TitleSource;

import g.a.e_2;

import i.q.c.Intrinsics;

import app.result.Result;
import app.result.error.ApiError;

import jp.co.link_u.mangabase.proto.HomeViewOuterClass;

public final class HomeViewModel extends v {

    public final Context context;
    public final HomeRepository homeRepository;

    /**
     * Each call goes back to the repository, and nothing is cached here. A repository that is not
     * a TitleSource fails this cast.
     */
    public final e_2<Result<HomeViewOuterClass.HomeView, ApiError>> loadHomeView() {
        return ((TitleSource) homeRepository).loadHome(context);
    }

    /**
     * Both arguments must be non-null, and context is checked first.
     */
    public HomeViewModel(Context context, HomeRepository homeRepository) {
        super();
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        } else if (homeRepository == null) {
            Intrinsics.a("homeRepository");
            throw null;
        } else {
            this.context = context;
            this.homeRepository = homeRepository;
        }
    }
}
