/*
 * Keeps the chapter API service behind ChapterSource; the constructor rejects a null service and
 * makes no requests itself.
 */
package app.data.api;

import app.api.ChapterLikeApi;

public final class ChapterRepository implements ChapterSource {
    public final ChapterLikeApi chapterService;

    public ChapterRepository(ChapterLikeApi chapterService) {
        if (chapterService == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "chapterService");
            throw null;
        }
        this.chapterService = chapterService;
    }
}
