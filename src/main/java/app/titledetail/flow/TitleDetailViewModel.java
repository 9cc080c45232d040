package app.titledetail.flow;

import app.data.api.BillingSource;
import app.data.api.TitleDetailMapper;
import app.data.api.TitleRepository;
import app.data.api.UserPointErrorMapper;

import app.result.Result;
import app.result.error.ApiError;

import e.p.v;

import g.a.Observable;

import i.Pair;
import i.Unit;
import i.q.c.Intrinsics;

import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class TitleDetailViewModel extends v {

    public final BillingSource repository;

    /**
     * Requests the detail for this title id and maps both the response and its errors into
     * results.
     */
    public final Observable<Result<Pair<TitleDetailViewOuterClass.TitleDetailView, UserPointOuterClass.UserPoint>, ApiError>> loadTitleDetailWithMapping(final int titleId) {
        return f.b.c.a.a.b(((TitleRepository) repository).api.getTitleDetail(titleId).a(new TitleDetailMapper()).b(UserPointErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * Favorites the title with this id through the repository.
     */
    public final Observable<Result<Unit, ApiError>> fetchTitleDetail(final int n) {
        return ((TitleRepository) repository).favoriteTitle(n);
    }

    /**
     * Unfavorites the title with this id through the repository.
     */
    public final Observable<Result<Unit, ApiError>> fetchTitleDetailResource(final int n) {
        return ((TitleRepository) repository).unfavoriteTitle(n);
    }

    public TitleDetailViewModel(final BillingSource repository) {
        super();
        // A null repository ends in a NullPointerException; the other methods also need it to be a
        // TitleRepository, or their cast throws.
        if (repository == null) {
            Intrinsics.a("titleRepository");
            throw null;
        }
        this.repository = repository;
    }
}
