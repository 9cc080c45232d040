/*
 * Wraps a chapter's publishing type as a badge value for UI binding. The factory converts the
 * proto PublishingType to the local ChapterPublishingType by matching constant names. When a name
 * has no local counterpart, it logs the exception and a warning and uses REGULAR, so a badge model
 * is still produced. equals and hashCode compare only the badge.
 */
package app.ui.bindingmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import timber.log.Timber;

public final class TitleChapterBadgeBindingModel {
    public final ChapterPublishingType badge;

    public TitleChapterBadgeBindingModel(ChapterPublishingType badge) {
        // A null badge makes checkNotNullParameter throw with the parameter name; the following
        // throw is never reached.
        if (badge == null) {
            Intrinsics.checkNotNullParameter(null, "badge");
            throw null;
        }
        this.badge = badge;
    }

    public static final TitleChapterBadgeBindingModelFactory factory = new TitleChapterBadgeBindingModelFactory(null);

    public static final class TitleChapterBadgeBindingModelFactory {
        public final TitleChapterBadgeBindingModel fromPublishingType(ChapterOuterClass.Chapter.PublishingType publishingType) {
            if (publishingType == null) {
                Intrinsics.checkNotNullParameter(null, "publishingType");
                throw null;
            }

            ChapterPublishingType chapterPublishingType;
            try {
                // This is a name-based lookup, so the three local constants must match the proto
                // spellings exactly; a proto value with no local counterpart goes to the fallback
                // below.
                chapterPublishingType = ChapterPublishingType.valueOf(publishingType.name());
            } catch (IllegalArgumentException e) {
                // Unknown publishing type from the server: log it and fall back to REGULAR
                Timber.e(e);
                Timber.w("default value used", new Object[0]);
                chapterPublishingType = ChapterPublishingType.REGULAR;
            }

            return new TitleChapterBadgeBindingModel(chapterPublishingType);
        }

        public TitleChapterBadgeBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * ViewerPurchaseCoinDialogBindingModel tests for ADVANCE to choose its dialog text.
     */
    public enum ChapterPublishingType {
        REGULAR,
        ADVANCE,
        FREE
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitleChapterBadgeBindingModel) {
                TitleChapterBadgeBindingModel model = (TitleChapterBadgeBindingModel) other;
                if (Intrinsics.areEqual(this.badge, model.badge)) {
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
        return this.badge != null ? this.badge.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TitleChapterBadgeBindingModel(badge=" + this.badge + ")";
    }
}
