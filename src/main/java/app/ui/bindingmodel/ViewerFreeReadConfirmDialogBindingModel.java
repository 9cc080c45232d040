/*
 * Holds what a viewer confirmation dialog for reading a chapter with free points needs: the
 * chapter id, image URL, title and point amount. It implements Serializable, and every field is an
 * int or a String, so instances can pass through Java serialization.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * There is no factory here; callers build instances with the constructor directly.
 */
public final class ViewerFreeReadConfirmDialogBindingModel implements Serializable {
    public final int chapterId;
    public final String imageUrl;
    public final String title;
    /**
     * The chapter's cost, paid in free points when the dialog is confirmed.
     */
    public final int amount;

    /**
     * imageUrl and title must be non-null and are checked in turn with checkNotNullParameter;
     * chapterId and amount are taken as given, zero or negative included.
     */
    public ViewerFreeReadConfirmDialogBindingModel(int chapterId, String imageUrl, String title, int amount) {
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
            this.amount = amount;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewerFreeReadConfirmDialogBindingModel) {
                ViewerFreeReadConfirmDialogBindingModel model = (ViewerFreeReadConfirmDialogBindingModel) other;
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
        return (this.chapterId * 31 + imageUrlHash) * 31 + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewerFreeReadConfirmDialogBindingModel(chapterId=" + this.chapterId + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ")";
    }
}
