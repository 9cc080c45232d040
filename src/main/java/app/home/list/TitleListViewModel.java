package app.home.list;

import e.p.v;

import app.data.api.ErrorResultMapperB;
import app.data.api.PointHistoryRepositoryContract;
import app.data.api.TitleListRepository;
import app.data.api.TitleListResultMapper;

import app.result.Result;
import app.result.error.ApiError;

import g.a.e_2;

import i.q.c.i_2;

import java.util.List;

import app.home.model2.FavoriteBindingModel;

/**
 * タイトル一覧画面のViewModel
 */
public final class TitleListViewModel extends v {

    public final PointHistoryRepositoryContract titleListRepository;

    /**
     * コンストラクタ
     */
    public TitleListViewModel(PointHistoryRepositoryContract titleListRepository) {
        if (titleListRepository == null) {
            i_2.a("titleListRepository");
            throw null;
        }
        this.titleListRepository = titleListRepository;
    }

    /**
     * 画面で使うListを返す
     */
    public final e_2<Result<List<FavoriteBindingModel>, ApiError>> loadTitles() {
        // Each call builds a new stream from getTitleList(), mapped through TitleListResultMapper
        // and ErrorResultMapperB, then TitleListMapper. Titles reuse FavoriteBindingModel. The
        // source must be a TitleListRepository, or the cast fails.
        return (f.b.c.a.a.b(((TitleListRepository)titleListRepository).titleListService.getTitleList().a(new TitleListResultMapper()).b(ErrorResultMapperB.INSTANCE).a(), "map { response ->\n    //\u2026tWith(Resource.Loading())").b(TitleListMapper.INSTANCE));
    }

}
