/*
 * Carries the single image URL that a title detail thumbnail binds to. The factory only rejects
 * null and wraps the string, so any non-null URL passes through unchanged. Equality and hash
 * follow the URL string.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleDetailThumbnailBindingModel {
    public final String imageUrl;

    public TitleDetailThumbnailBindingModel(String imageUrl) {
        // A null URL makes checkNotNullParameter throw with the name imageUrl, so a constructed
        // model always holds a string.
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
        this.imageUrl = imageUrl;
    }

    public static final TitleDetailThumbnailBindingModelFactory factory = new TitleDetailThumbnailBindingModelFactory(null);

    public static final class TitleDetailThumbnailBindingModelFactory {
        /**
         * Repeats the null check so that a null is reported as the factory's argument before
         * construction.
         */
        public final TitleDetailThumbnailBindingModel fromImageUrl(String imageUrl) {
            if (imageUrl == null) {
                Intrinsics.checkNotNullParameter(null, "imageUrl");
                throw null;
            }
            return new TitleDetailThumbnailBindingModel(imageUrl);
        }

        public TitleDetailThumbnailBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitleDetailThumbnailBindingModel) {
                TitleDetailThumbnailBindingModel model = (TitleDetailThumbnailBindingModel) other;
                if (Intrinsics.areEqual((Object) this.imageUrl, (Object) model.imageUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // imageUrl is never null after construction, so this equals imageUrl.hashCode().
        return this.imageUrl != null ? this.imageUrl.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TitleDetailThumbnailBindingModel(imageUrl=" + this.imageUrl + ")";
    }
}
