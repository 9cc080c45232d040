package app.data.api;

import app.api.ChapterLikeApi;

public final class ChapterRepository implements ServiceMarker {
    public final ChapterLikeApi chapterService;

    /**
     * chapterService is required. A null argument throws before the field is set.
     */
    public ChapterRepository(ChapterLikeApi chapterService) {
        if (chapterService == null) {
            i.q.c.i_2.a("chapterService");
            throw null;
        }
        this.chapterService = chapterService;
    }
}
