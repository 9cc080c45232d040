/*
 * Holds the title header and description text for a title detail screen, plus whether the
 * description is shown expanded. The factory copies the title, author, bookmark flag and long
 * description from a TitleDetailView proto, while the expanded flag comes from the caller and is
 * not read from the proto. copy and copy$default produce modified instances without touching the
 * original, so a changed flag such as expansion or bookmark becomes a new model. equals and
 * hashCode cover all five fields.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass;

public final class TitleDetailDescriptionBindingModel {
    public final String titleName;
    public final String authorName;
    /**
     * Read from the proto by the factory; since the field is final, a later change needs a new
     * instance through copy.
     */
    public final boolean isBookmarked;
    public final String longDescription;
    /**
     * This is UI state only: it is supplied by the caller, never by the proto.
     */
    public final boolean isExpanded;

    public TitleDetailDescriptionBindingModel(String titleName, String authorName, boolean isBookmarked, String longDescription, boolean isExpanded) {
        if (titleName == null) {
            Intrinsics.checkNotNullParameter(null, "titleName");
            throw null;
        } else if (authorName == null) {
            Intrinsics.checkNotNullParameter(null, "authorName");
            throw null;
        } else if (longDescription == null) {
            Intrinsics.checkNotNullParameter(null, "longDescription");
            throw null;
        } else {
            this.titleName = titleName;
            this.authorName = authorName;
            this.isBookmarked = isBookmarked;
            this.longDescription = longDescription;
            this.isExpanded = isExpanded;
        }
    }

    public static final TitleDetailDescriptionBindingModelFactory factory = new TitleDetailDescriptionBindingModelFactory(null);

    public static final class TitleDetailDescriptionBindingModelFactory {
        /**
         * isExpanded is passed straight through, so re-creating the model from the proto without
         * passing the previous flag resets the expansion.
         */
        public final TitleDetailDescriptionBindingModel fromTitleDetailView(TitleDetailViewOuterClass.TitleDetailView titleDetailView, boolean isExpanded) {
            if (titleDetailView == null) {
                Intrinsics.checkNotNullParameter(null, "titleDetailView");
                throw null;
            }

            // The value variable is reused for each string getter; each
            // checkExpressionValueIsNotNull throws with its label if the getter returned null.
            String value = titleDetailView.getTitleName();
            Intrinsics.checkExpressionValueIsNotNull(value, "titleName");
            String titleName = value;
            value = titleDetailView.getAuthorName();
            Intrinsics.checkExpressionValueIsNotNull(value, "authorName");
            String authorName = value;
            boolean isBookmarked = titleDetailView.getIsBookmarked();
            value = titleDetailView.getLongDescription();
            Intrinsics.checkExpressionValueIsNotNull(value, "longDescription");
            String longDescription = value;

            return new TitleDetailDescriptionBindingModel(titleName, authorName, isBookmarked, longDescription, isExpanded);
        }

        public TitleDetailDescriptionBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Validates the three strings itself, in the same order as the constructor, and always returns
     * a new instance. The receiver's fields are not read, so every argument must be supplied.
     */
    public final TitleDetailDescriptionBindingModel copy(String titleName, String authorName, boolean isBookmarked, String longDescription, boolean isExpanded) {
        if (titleName == null) {
            Intrinsics.checkNotNullParameter(null, "titleName");
            throw null;
        } else if (authorName == null) {
            Intrinsics.checkNotNullParameter(null, "authorName");
            throw null;
        } else if (longDescription == null) {
            Intrinsics.checkNotNullParameter(null, "longDescription");
            throw null;
        } else {
            return new TitleDetailDescriptionBindingModel(titleName, authorName, isBookmarked, longDescription, isExpanded);
        }
    }

    // Each set bit in mask keeps the current value of the matching field
    public static TitleDetailDescriptionBindingModel copy$default(TitleDetailDescriptionBindingModel model, String titleName, String authorName, boolean isBookmarked, String longDescription, boolean isExpanded, int mask) {
        // For example mask 15 (1+2+4+8) takes the first four fields from model and uses only the
        // passed isExpanded, so the placeholder arguments for masked fields are ignored. Mask 0
        // uses every argument as given, and mask 31 returns an equal copy.
        if ((mask & 1) != 0) {
            titleName = model.titleName;
        }

        if ((mask & 2) != 0) {
            authorName = model.authorName;
        }

        if ((mask & 4) != 0) {
            isBookmarked = model.isBookmarked;
        }

        if ((mask & 8) != 0) {
            longDescription = model.longDescription;
        }

        if ((mask & 16) != 0) {
            isExpanded = model.isExpanded;
        }

        return model.copy(titleName, authorName, isBookmarked, longDescription, isExpanded);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitleDetailDescriptionBindingModel) {
                TitleDetailDescriptionBindingModel model = (TitleDetailDescriptionBindingModel) other;
                if (Intrinsics.areEqual((Object) this.titleName, (Object) model.titleName) && Intrinsics.areEqual((Object) this.authorName, (Object) model.authorName) && this.isBookmarked == model.isBookmarked && Intrinsics.areEqual((Object) this.longDescription, (Object) model.longDescription) && this.isExpanded == model.isExpanded) {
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
        // The last step adds isExpanded without a further multiply, so toggling only isExpanded
        // changes the hash by exactly 1.
        int result = (this.titleName != null ? this.titleName.hashCode() : 0) * 31;
        result = (result + (this.authorName != null ? this.authorName.hashCode() : 0)) * 31;
        result = (result + (this.isBookmarked ? 1 : 0)) * 31;
        result = (result + (this.longDescription != null ? this.longDescription.hashCode() : 0)) * 31;
        return result + (this.isExpanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TitleDetailDescriptionBindingModel(titleName=" + this.titleName + ", authorName=" + this.authorName + ", isBookmarked=" + this.isBookmarked + ", longDescription=" + this.longDescription + ", isExpanded=" + this.isExpanded + ")";
    }
}
