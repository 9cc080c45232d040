package app.viewer.lastpage;

import androidx.lifecycle.ViewModel;

import app.data.api.BillingSource;
import app.data.api.CacheSource;
import app.data.api.ChapterRepository;
import app.data.api.ErrorMapper;
import app.data.api.MangaRepositoryImpl;
import app.data.api.MangaViewerResponseMapper;
import app.data.api.ServiceMarker;
import app.data.api.ThrowableErrorMapper;
import app.data.api.TitleRepository;
import app.data.api.UserResultMapper;

import app.result.Result;
import app.result.error.ApiError;
import app.util.RxExtensionsKt;

import g.a.e_2;

import jp.co.link_u.mangabase.proto.MangaViewerViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the viewer's last page. Each method returns a stream of Result values, so errors arrive
 * as Failure items.
 */
public final class LastPageRecommendViewModel extends ViewModel {
    public final CacheSource mangaRepository;
    public final ServiceMarker chapterRepository;
    public final BillingSource titleRepository;

    /**
     * Loads viewer data for the chapter together with the user's points, returned as a Pair.
     * usePoints and hasFreePoints go to the service unchanged. Errors pass through
     * ThrowableErrorMapper.
     */
    public final e_2<Result<Pair<UserPointOuterClass.UserPoint, MangaViewerViewOuterClass.MangaViewerView>, ApiError>> loadViewerWithPoints(int titleId, int nextChapterId, int usePoints, int hasFreePoints) {
        return RxExtensionsKt.toResourceObservable(((MangaRepositoryImpl) this.mangaRepository).mangaService.fetchViewer(titleId, nextChapterId, usePoints, hasFreePoints).a(new MangaViewerResponseMapper()).b(ThrowableErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * Success carries no payload (Unit), so callers learn only whether the request worked. Errors
     * pass through ErrorMapper.
     */
    public final e_2<Result<Unit, ApiError>> loadChapter(int nextChapterId) {
        return RxExtensionsKt.toResourceObservable(((ChapterRepository) this.chapterRepository).chapterService.getChapter(nextChapterId).a(new UserResultMapper()).b(ErrorMapper.instance).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * isBookmarked is the new state wanted: true favorites the title, false unfavorites it.
     */
    public final e_2<Result<Unit, ApiError>> setBookmark(int titleId, boolean isBookmarked) {
        e_2<Result<Unit, ApiError>> result;
        if (isBookmarked) {
            result = ((TitleRepository) this.titleRepository).favoriteTitle(titleId);
        } else {
            result = ((TitleRepository) this.titleRepository).unfavoriteTitle(titleId);
        }

        return result;
    }

    /**
     * Each field is cast to its concrete repository type where it is used. Another implementation
     * is accepted here but fails with ClassCastException on the first call.
     */
    public LastPageRecommendViewModel(CacheSource mangaRepository, ServiceMarker chapterRepository, BillingSource titleRepository) {
        if (mangaRepository == null) {
            Intrinsics.throwParameterIsNullException("mangaRepository");
        }

        if (chapterRepository == null) {
            Intrinsics.throwParameterIsNullException("chapterRepository");
        }

        if (titleRepository == null) {
            Intrinsics.throwParameterIsNullException("titleRepository");
        }

        super();
        this.mangaRepository = mangaRepository;
        this.chapterRepository = chapterRepository;
        this.titleRepository = titleRepository;
    }
}
