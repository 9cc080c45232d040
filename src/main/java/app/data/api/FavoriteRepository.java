/*
 * Favorite source that keeps the BookmarkApi it receives. A null argument makes the constructor
 * throw, so favoriteService is never null afterwards.
 */
package app.data.api;

import app.api.BookmarkApi;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRepository implements FavoriteSource {
    public final BookmarkApi favoriteService;

    public FavoriteRepository(BookmarkApi bookmarkApi) {
        if (bookmarkApi != null) {
            this.favoriteService = bookmarkApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "favoriteService");
            throw null;
        }
    }
}
