/*
 * Implements MangaRepository by keeping the MangaDataApi passed to its constructor. A null api
 * throws there, so no instance ever exists without one.
 */
package app.data.api;

import app.api.MangaDataApi;
import kotlin.jvm.internal.Intrinsics;

public final class MangaRepositoryImpl implements MangaRepository {
    public final MangaDataApi mangaService;

    public MangaRepositoryImpl(MangaDataApi mangaDataApi) {
        if (mangaDataApi != null) {
            this.mangaService = mangaDataApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "mangaService");
            throw null;
        }
    }
}
