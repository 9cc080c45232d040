/*
 * Adds and removes title bookmarks through the title API, exposing each result as Result<Unit,
 * ApiError>. Each call sends the request through its own response mapper and then its error
 * mapper, converts the stream to an Observable, and passes it to Outlines.startWithLoading with a
 * label string.
 */
package app.data.api;

import app.api.TitleApi;
import app.result.Result;
import app.result.error.ApiError;
import tools.outline.generated.support.Outlines;

public final class TitleRepository implements TitleSource {
    public final TitleApi titleService;

    /**
     * The null check reports the parameter under the name "titleService" rather than "titleApi".
     */
    public TitleRepository(TitleApi titleApi) {
        if (titleApi != null) {
            this.titleService = titleApi;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "titleService");
            throw null;
        }
    }

    /**
     * Server ERROR responses become Failure(ServerError), while request failures and exceptions
     * thrown in the mapper become Failure(Unexpected), because onErrorReturn follows map.
     */
    public io.reactivex.Observable<Result<kotlin.Unit, ApiError>> unfavoriteTitle(int titleId) {
        return Outlines.startWithLoading(this.titleService.removeBookmark(titleId).map(new UnfavoriteTitleMapper()).onErrorReturn(UnfavoriteTitleErrorMapper.instance).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * Same pipeline as unfavoriteTitle, but it calls addBookmark and uses the favorite mappers;
     * titleId is passed through unchecked.
     */
    public io.reactivex.Observable<Result<kotlin.Unit, ApiError>> favoriteTitle(int titleId) {
        return Outlines.startWithLoading(this.titleService.addBookmark(titleId).map(new FavoriteTitleMapper()).onErrorReturn(FavoriteTitleErrorMapper.instance).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
