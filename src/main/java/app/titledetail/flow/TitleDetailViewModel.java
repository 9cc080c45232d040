/*
 * Exposes loading of one title's detail and favoriting or unfavoriting a title through its
 * TitleSource. Every method casts that source to TitleRepository, so another TitleSource
 * implementation throws ClassCastException on the first call. Loading maps the service response
 * with TitleDetailMapper and turns errors into an emitted value through onErrorReturn with
 * TitleDetailErrorMapper, so the stream ends normally instead of with an error.
 */
package app.titledetail.flow;

import app.data.api.TitleSource;
import app.data.api.TitleDetailMapper;
import app.data.api.TitleRepository;
import app.data.api.TitleDetailErrorMapper;

import app.result.Result;
import app.result.error.ApiError;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import tools.outline.generated.support.Outlines;

import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class TitleDetailViewModel extends ViewModel {

    public final TitleSource repository;

    public final Observable<Result<Pair<TitleDetailViewOuterClass.TitleDetailView, UserPointOuterClass.UserPoint>, ApiError>> loadTitleDetailWithMapping(final int titleId) {
        return Outlines.startWithLoading(((TitleRepository) repository).titleService.getTitle(titleId).map(new TitleDetailMapper()).onErrorReturn(TitleDetailErrorMapper.instance).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public final Observable<Result<Unit, ApiError>> favoriteTitle(final int titleId) {
        return ((TitleRepository) repository).favoriteTitle(titleId);
    }

    public final Observable<Result<Unit, ApiError>> unfavoriteTitle(final int titleId) {
        return ((TitleRepository) repository).unfavoriteTitle(titleId);
    }

    public TitleDetailViewModel(final TitleSource repository) {
        super();
        // A null repository throws here, so the casts in the methods above never see null.
        if (repository == null) {
            Intrinsics.checkNotNullParameter(null, "titleRepository");
            throw null;
        }
        this.repository = repository;
    }
}
