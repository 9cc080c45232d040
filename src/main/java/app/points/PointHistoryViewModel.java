package app.points;

import androidx.annotation.NonNull;

import e.p.v;

import app.data.api.PointHistoryErrorMapper;
import app.data.api.PointHistoryRepository;
import app.data.api.PointHistoryRepositoryImpl;
import app.data.api.PointHistoryResponseMapper;
import base.result.Resource;
import app.result.error.ApiError;

import util.RxExtensionsKt;

import g.a.e_2;

import jp.co.link_u.mangabase.proto.PointHistoryViewOuterClass;

/**
 * 獲得履歴取得のViewModelクラス
 *
 * @param repository ポイント履歴取得Repository
 */
public final class PointHistoryViewModel extends v {
    public final PointHistoryRepository repository;

    public PointHistoryViewModel(@NonNull PointHistoryRepository repository) {
        this.repository = repository;
    }

    public e_2<Resource<PointHistoryViewOuterClass.PointHistoryView, ApiError>> observePointHistory() {
        // The cast requires the repository to be a PointHistoryRepositoryImpl; any other
        // PointHistoryRepository passed to the constructor throws ClassCastException when this is
        // called.
        return RxExtensionsKt.startWithLoading(((PointHistoryRepositoryImpl) repository).api.getPointHistory()
                        .a(new PointHistoryResponseMapper()).b(PointHistoryErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
