/*
 * Title list source that keeps the TitleListApi it is given. The constructor throws on null, so
 * titleListService is always set.
 */
package app.data.api;

import app.api.TitleListApi;
import kotlin.jvm.internal.Intrinsics;

public final class TitleListRepository implements TitleListSource {
    public final TitleListApi titleListService;

    public TitleListRepository(TitleListApi titleListApi) {
        if (titleListApi != null) {
            this.titleListService = titleListApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "titleListService");
            throw null;
        }
    }
}
