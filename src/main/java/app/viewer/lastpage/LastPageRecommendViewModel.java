/*
 * Exposes three RxJava streams to the viewer's last page: loading manga data for the next chapter,
 * liking a chapter, and adding or removing a title bookmark. The first two call network services
 * through concrete repository classes. They map each response to a Result, turn any thrown error
 * into a Result value with onErrorReturn, and pass the stream through Outlines.startWithLoading.
 * The bookmark call hands the stream from the title repository straight back. The three
 * repositories are set once in the constructor and never replaced.
 */
package app.viewer.lastpage;

import androidx.lifecycle.ViewModel;

import app.data.api.TitleSource;
import app.data.api.MangaRepository;
import app.data.api.ChapterRepository;
import app.data.api.ErrorMapper;
import app.data.api.MangaRepositoryImpl;
import app.data.api.MangaViewerResponseMapper;
import app.data.api.ChapterSource;
import app.data.api.ThrowableErrorMapper;
import app.data.api.TitleRepository;
import app.data.api.ChapterLikeMapper;

import app.result.Result;
import app.result.error.ApiError;
import tools.outline.generated.support.Outlines;

import io.reactivex.Observable;

import jp.co.link_u.mangabase.proto.MangaViewerViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LastPageRecommendViewModel extends ViewModel {
    public final MangaRepository mangaRepository;
    public final ChapterSource chapterRepository;
    public final TitleSource titleRepository;

    public final Observable<Result<Pair<UserPointOuterClass.UserPoint, MangaViewerViewOuterClass.MangaViewerView>, ApiError>> getMangaData(int titleId, int nextChapterId, int usePoints, int hasFreePoints) {
        // The repository field is cast to MangaRepositoryImpl to reach its service, so any other
        // implementation fails here with a ClassCastException. Because errors are converted by
        // onErrorReturn, subscribers get a failure as a value and the stream does not end with
        // onError.
        return Outlines.startWithLoading(((MangaRepositoryImpl) this.mangaRepository).mangaService.sendMangaData(titleId, nextChapterId, usePoints, hasFreePoints).map(new MangaViewerResponseMapper()).onErrorReturn(ThrowableErrorMapper.INSTANCE).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public final Observable<Result<Unit, ApiError>> chapterLike(int nextChapterId) {
        // Same shape as getMangaData: the ChapterSource field must be a ChapterRepository, and the
        // single response is mapped to a Unit-valued Result.
        return Outlines.startWithLoading(((ChapterRepository) this.chapterRepository).chapterService.likeChapter(nextChapterId).map(new ChapterLikeMapper()).onErrorReturn(ErrorMapper.instance).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public final Observable<Result<Unit, ApiError>> onClickBookmark(int titleId, boolean isBookmarked) {
        Observable<Result<Unit, ApiError>> result;
        // true maps to favoriteTitle and false to unfavoriteTitle; both require the TitleSource
        // field to be a TitleRepository.
        if (isBookmarked) {
            result = ((TitleRepository) this.titleRepository).favoriteTitle(titleId);
        } else {
            result = ((TitleRepository) this.titleRepository).unfavoriteTitle(titleId);
        }

        return result;
    }

    public LastPageRecommendViewModel(MangaRepository mangaRepository, ChapterSource chapterRepository, TitleSource titleRepository) {
        // A null repository makes the Kotlin intrinsic throw before any field is assigned.
        if (mangaRepository == null) {
            Intrinsics.checkNotNullParameter(null, "mangaRepository");
        }

        if (chapterRepository == null) {
            Intrinsics.checkNotNullParameter(null, "chapterRepository");
        }

        if (titleRepository == null) {
            Intrinsics.checkNotNullParameter(null, "titleRepository");
        }

        this.mangaRepository = mangaRepository;
        this.chapterRepository = chapterRepository;
        this.titleRepository = titleRepository;
    }
}
