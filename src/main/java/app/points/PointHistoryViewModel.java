/*
 * Exposes the point history as an Observable of Result. The response from getPointHistory is
 * mapped by PointHistoryResponseMapper, errors become Result values through
 * PointHistoryErrorMapper, and the chain is passed to Outlines.startWithLoading.
 */
package app.points;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;

import app.data.api.PointHistoryErrorMapper;
import app.data.api.PointHistoryRepository;
import app.data.api.PointHistoryRepositoryImpl;
import app.data.api.PointHistoryResponseMapper;
import app.result.Result;
import app.result.error.ApiError;

import tools.outline.generated.support.Outlines;

import io.reactivex.Observable;

import jp.co.link_u.mangabase.proto.PointHistoryViewOuterClass;

/**
 * 獲得履歴取得のViewModelクラス
 *
 * @param repository ポイント履歴取得Repository
 */
public final class PointHistoryViewModel extends ViewModel {
    public final PointHistoryRepository repository;

    public PointHistoryViewModel(@NonNull PointHistoryRepository repository) {
        this.repository = repository;
    }

    public Observable<Result<PointHistoryViewOuterClass.PointHistoryView, ApiError>> observePointHistory() {
        // The repository must be a PointHistoryRepositoryImpl, because the service is read from
        // that class; any other implementation fails here with ClassCastException.
        return Outlines.startWithLoading(((PointHistoryRepositoryImpl) repository).pointHistoryService.getPointHistory()
                        .map(new PointHistoryResponseMapper()).onErrorReturn(PointHistoryErrorMapper.INSTANCE).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
