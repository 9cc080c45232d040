package app.home.carousel;

import f.a.b.e_2;
import f.a.b.g_2;

import i.q.c.Intrinsics;

public final class CarouselView extends g_2 {
    public e_2 recyclerView;

    /**
     * This adds a new CarouselIndicatorDecoration to carousel and keeps carousel in recyclerView.
     */
    @Override
    public void a(e_2 carousel) {
        if (carousel == null) {
            Intrinsics.a("carousel");
            throw null;
        } else {
            super.a(carousel);
            carousel.addItemDecoration(new CarouselIndicatorDecoration());
            this.recyclerView = carousel;
        }
    }

    @Override
    public void e(e_2 carousel) {
        if (carousel == null) {
            Intrinsics.a("object");
            throw null;
        } else {
            // recyclerView is cleared before the superclass call.
            this.recyclerView = null;
            super.e(carousel);
        }
    }
}
