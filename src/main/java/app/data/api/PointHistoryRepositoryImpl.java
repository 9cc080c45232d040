/*
 * Keeps the PointHistoryApi passed to its constructor in a public final field. A null argument
 * throws in the constructor, so the field is never null.
 */
package app.data.api;

import app.api.PointHistoryApi;
import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryRepositoryImpl implements PointHistoryRepository {
    public final PointHistoryApi pointHistoryService;

    public PointHistoryRepositoryImpl(PointHistoryApi pointHistoryApi) {
        if (pointHistoryApi != null) {
            this.pointHistoryService = pointHistoryApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "pointHistoryService");
            throw null;
        }
    }
}
