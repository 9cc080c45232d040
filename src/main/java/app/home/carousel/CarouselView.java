/*
 * Extends the Epoxy carousel model so every bound Carousel gets a page indicator decoration and
 * the model keeps a reference to that carousel while bound. unbind clears the reference and strips
 * indicator decorations before the superclass unbinds.
 */
package app.home.carousel;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselView extends CarouselModel_ {
    public Carousel recyclerView;

    @Override
    public void bind(Carousel carousel) {
        if (carousel == null) {
            Intrinsics.checkNotNullParameter(null, "carousel");
            throw null;
        } else {
            super.bind(carousel);
            // A new decoration instance is added on every bind, so the removal in unbind is what
            // stops them from stacking on a reused view.
            carousel.addItemDecoration(new CarouselIndicatorDecoration());
            this.recyclerView = carousel;
        }
    }

    @Override
    public void unbind(Carousel carousel) {
        if (carousel == null) {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        } else {
            this.recyclerView = null;
            // The decoration that bind added comes off, so a recycled carousel keeps only one.
            for (int i = carousel.getItemDecorationCount() - 1; i >= 0; i--) {
                if (carousel.getItemDecorationAt(i) instanceof CarouselIndicatorDecoration) {
                    carousel.removeItemDecorationAt(i);
                }
            }
            super.unbind(carousel);
        }
    }
}
