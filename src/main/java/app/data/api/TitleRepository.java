package app.data.api;

import app.api.TitleApi;
import app.result.Result;
import app.result.error.ApiError;
import app.util.RxExtensionsKt;

public final class TitleRepository implements BillingSource {
    public final TitleApi titleService;

    /**
     * titleApi is required. A null argument throws, so titleService is never null.
     */
    public TitleRepository(TitleApi titleApi) {
        if (titleApi != null) {
            this.titleService = titleApi;
        } else {
            i.q.c.i_2.a("titleService");
            throw null;
        }
    }

    /**
     * Each call emits a loading state first and then one Result. Failures arrive as ServerError,
     * ResultNotSet or Unexpected.
     */
    public g.a.e_2<Result<i.k_2, ApiError>> unfavoriteTitle(int i) {
        return RxExtensionsKt.startWithLoading(this.titleService.addBookmark(i).a(new UnfavoriteTitleMapper()).b(UnfavoriteTitleErrorMapper.instance).a(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public g.a.e_2<Result<i.k_2, ApiError>> favoriteTitle(int i) {
        return RxExtensionsKt.startWithLoading(this.titleService.removeBookmark(i).a(new FavoriteTitleMapper()).b(FavoriteTitleErrorMapper.instance).a(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
