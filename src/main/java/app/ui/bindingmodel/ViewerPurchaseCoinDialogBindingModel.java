/*
 * Builds the image, title and description for a viewer coin-purchase dialog from a read-dialog
 * model and an Android Context. The factory reuses the source model's image URL and chapter name
 * as the image and title. It picks the description resource by the chapter's publishing type, so
 * only the description depends on the Context. The result is a Serializable value type over three
 * strings, with equals and hashCode on all of them.
 */
package app.ui.bindingmodel;

import android.content.Context;

import app.viewer.dialog.ViewerReadDialogBindingModel;
import com.obnoto.mangapark.w.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ViewerPurchaseCoinDialogBindingModel implements Serializable {
    public final String imageUrl;
    public final String title;
    public final String description;

    /**
     * All three strings are checked in order, and the first null throws with its parameter name;
     * nothing is trimmed here.
     */
    public ViewerPurchaseCoinDialogBindingModel(String imageUrl, String title, String description) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (description == null) {
            Intrinsics.checkNotNullParameter(null, "description");
            throw null;
        } else {
            this.imageUrl = imageUrl;
            this.title = title;
            this.description = description;
        }
    }

    public static final ViewerPurchaseCoinDialogBindingModelFactory factory = new ViewerPurchaseCoinDialogBindingModelFactory(null);

    public static final class ViewerPurchaseCoinDialogBindingModelFactory {
        /**
         * model and context are both required; a null fails before any resource lookup.
         */
        public final ViewerPurchaseCoinDialogBindingModel fromViewerModel(ViewerReadDialogBindingModel model, Context context) {
            if (model == null) {
                Intrinsics.checkNotNullParameter(null, "model");
                throw null;
            } else if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else {
                // Advance (premium) chapters get their own description
                String description;
                // REGULAR and FREE both take dialog_enough_message; == is enough here because enum
                // constants are singletons.
                if (model.titleChapterBadgeModel.badge == TitleChapterBadgeBindingModel.ChapterPublishingType.ADVANCE) {
                    // getString resolves for the Context's current configuration, so the
                    // description text is fixed when the model is built and will not follow a
                    // later language change.
                    description = context.getString(R.string.dialog_description_premium);
                } else {
                    description = context.getString(R.string.dialog_enough_message);
                }

                Intrinsics.checkExpressionValueIsNotNull(description, "if (model.titleChapterBa\u2026gh_message)\n            }");
                // The chapter name, not a title name, becomes the dialog title.
                return new ViewerPurchaseCoinDialogBindingModel(model.imageUrl, model.chapterName, description);
            }
        }

        public ViewerPurchaseCoinDialogBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewerPurchaseCoinDialogBindingModel) {
                ViewerPurchaseCoinDialogBindingModel model = (ViewerPurchaseCoinDialogBindingModel) other;
                if (Intrinsics.areEqual((Object) this.imageUrl, (Object) model.imageUrl) && Intrinsics.areEqual((Object) this.title, (Object) model.title) && Intrinsics.areEqual((Object) this.description, (Object) model.description)) {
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
        int titleHash = this.title != null ? this.title.hashCode() : 0;
        int descriptionHash = 0;
        if (this.description != null) {
            descriptionHash = this.description.hashCode();
        }

        // e.g. hashes 1, 2 and 3 give 31*(31*1+2)+3 = 1026.
        return 31 * (31 * imageUrlHash + titleHash) + descriptionHash;
    }

    @Override
    public String toString() {
        return "ViewerPurchaseCoinDialogBindingModel(imageUrl=" + this.imageUrl + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
