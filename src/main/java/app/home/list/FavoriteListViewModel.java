package app.home.list;

import androidx.lifecycle.ViewModel;

import app.data.api.BookmarkListErrorMapper;
import app.data.api.FavoriteRepository;
import app.data.api.FavoriteSource;
import app.data.api.BookmarkListResultMapper;

import app.home.model.FavoriteBindingModel;

import app.result.Result;
import app.result.error.ApiError;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * お気に入り一覧画面のViewModel
 */
public final class FavoriteListViewModel extends ViewModel {

    public final FavoriteSource favoriteRepository;

    /**
     * コンストラクタ
     */
    public FavoriteListViewModel(FavoriteSource favoriteRepository) {
        if (favoriteRepository == null) {
            Intrinsics.checkNotNullParameter(null, "favoriteRepository");
            throw null;
        }
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * 画面で使うListを返す
     */
    public final Observable<Result<List<FavoriteBindingModel>, ApiError>> getFavorites() {
        // Each call builds a new stream from getFavorites(). It is mapped by
        // BookmarkListResultMapper and BookmarkListErrorMapper, then FavoriteMapper. The source must be a
        // FavoriteRepository, or the cast fails.
        return (tools.outline.generated.support.Outlines.startWithLoading(((FavoriteRepository)favoriteRepository).favoriteService.getBookmarkList().map(new BookmarkListResultMapper()).onErrorReturn(BookmarkListErrorMapper.INSTANCE).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())").map(FavoriteMapper.INSTANCE));
    }
}
