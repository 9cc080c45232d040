/*
 * Holds the chapter id, image URL and title that a viewer dialog for reading with payment binds
 * to. It is Serializable over an int and two strings, has no factory, and compares and hashes on
 * all three fields.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ViewerReadWithPaymentDialogBindingModel implements Serializable {
    public final int chapterId;
    public final String imageUrl;
    public final String title;

    /**
     * imageUrl and then title are null-checked, and the first null throws with its name; chapterId
     * is stored without range checks.
     */
    public ViewerReadWithPaymentDialogBindingModel(int chapterId, String imageUrl, String title) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else {
            this.chapterId = chapterId;
            this.imageUrl = imageUrl;
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewerReadWithPaymentDialogBindingModel) {
                ViewerReadWithPaymentDialogBindingModel model = (ViewerReadWithPaymentDialogBindingModel) other;
                if (this.chapterId == model.chapterId && Intrinsics.areEqual((Object) this.imageUrl, (Object) model.imageUrl) && Intrinsics.areEqual((Object) this.title, (Object) model.title)) {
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
        int imageUrlHash = this.imageUrl != null ? this.imageUrl.hashCode() : 0;
        // e.g. chapterId 7 with string hashes 2 and 3 gives (7*31+2)*31+3 = 6792.
        return (this.chapterId * 31 + imageUrlHash) * 31 + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewerReadWithPaymentDialogBindingModel(chapterId=" + this.chapterId + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ")";
    }
}
