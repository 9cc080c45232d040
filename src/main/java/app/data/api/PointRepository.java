/*
 * Keeps the point API service behind PointSource; the constructor rejects a null service and
 * issues no requests.
 */
package app.data.api;

import app.api.ItemApi;

public final class PointRepository implements PointSource {
    public final ItemApi pointService;

    public PointRepository(ItemApi pointService) {
        if (pointService == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "pointService");
            throw null;
        }
        this.pointService = pointService;
    }
}
