package app.home.list;

import e.p.v;

import app.data.api.ErrorResultMapperD;
import app.data.api.FavoriteRepository;
import app.data.api.FavoriteSource;
import app.data.api.TitleListResultMapperB;

import app.home.model2.FavoriteBindingModel;

import app.result.Result;
import app.result.error.ApiError;

import g.a.e_2;

import i.q.c.i_2;

import java.util.List;

/**
 * お気に入り一覧画面のViewModel
 */
public final class FavoriteListViewModel extends v {

    public final FavoriteSource favoriteRepository;

    /**
     * コンストラクタ
     */
    public FavoriteListViewModel(FavoriteSource favoriteRepository) {
        if (favoriteRepository == null) {
            i_2.a("favoriteRepository");
            throw null;
        }
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * 画面で使うListを返す
     */
    public final e_2<Result<List<FavoriteBindingModel>, ApiError>> loadFavorites() {
        // Each call builds a new stream from getFavorites(). It is mapped by
        // TitleListResultMapperB and ErrorResultMapperD, then FavoriteMapper. The source must be a
        // FavoriteRepository, or the cast fails.
        return (f.b.c.a.a.b(((FavoriteRepository)favoriteRepository).favoriteService.getFavorites().a(new TitleListResultMapperB()).b(ErrorResultMapperD.INSTANCE).a(), "map { response ->\n    //\u2026tWith(Resource.Loading())").b(FavoriteMapper.INSTANCE));
    }
}
