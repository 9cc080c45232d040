package app.home.list;

import androidx.lifecycle.ViewModel;

import app.data.api.ViewHistoryErrorMapper;
import app.data.api.TitleListSource;
import app.data.api.TitleListRepository;
import app.data.api.TitleListResultMapper;

import app.result.Result;
import app.result.error.ApiError;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.home.model.FavoriteBindingModel;

/**
 * タイトル一覧画面のViewModel
 */
public final class TitleListViewModel extends ViewModel {

    public final TitleListSource titleListRepository;

    /**
     * コンストラクタ
     */
    public TitleListViewModel(TitleListSource titleListRepository) {
        if (titleListRepository == null) {
            Intrinsics.checkNotNullParameter(null, "titleListRepository");
            throw null;
        }
        this.titleListRepository = titleListRepository;
    }

    /**
     * 画面で使うListを返す
     */
    public final Observable<Result<List<FavoriteBindingModel>, ApiError>> getHistories() {
        // Each call builds a new stream from getTitleList(), mapped through TitleListResultMapper
        // and ViewHistoryErrorMapper, then TitleListMapper. Titles reuse FavoriteBindingModel. The
        // source must be a TitleListRepository, or the cast fails.
        return (tools.outline.generated.support.Outlines.startWithLoading(((TitleListRepository)titleListRepository).titleListService.getViewHistory().map(new TitleListResultMapper()).onErrorReturn(ViewHistoryErrorMapper.INSTANCE).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())").map(TitleListMapper.INSTANCE));
    }

}
