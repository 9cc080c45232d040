/*
 * Value object holding what a title list row shows: id, thumbnail URL, title name, bookmark count
 * and badge model. Companion.fromTitle reads these from a protobuf Title. equals, hashCode and
 * toString all cover the same five fields, so two models built from equal field values compare
 * equal.
 */
package app.weekly.model;

import app.title.badge.TitleBadgeBindingModel;

import jp.co.link_u.mangabase.proto.TitleOuterClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyItemBindingModel {
    public final int id;
    public final String imageUrl;
    public final String title;
    public final int favCount;
    public final TitleBadgeBindingModel titleBadgeBindingModel;
    public static final Companion companion;

    /**
     * The three object fields must be non-null, and a null makes the Kotlin intrinsic throw; id
     * and favCount are primitives and accept any int.
     */
    public WeeklyItemBindingModel(int id, String imageUrl, String title, int favCount, TitleBadgeBindingModel titleBadgeBindingModel) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
        }

        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
        }

        if (titleBadgeBindingModel == null) {
            Intrinsics.checkNotNullParameter(null, "titleBadgeBindingModel");
        }
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.favCount = favCount;
        this.titleBadgeBindingModel = titleBadgeBindingModel;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WeeklyItemBindingModel(id=");
        builder.append(this.id).append(", ");
        builder.append("imageUrl=" + this.imageUrl).append(", ");
        builder.append("title=" + this.title).append(", ");
        builder.append("favCount=" + this.favCount).append(", ");
        builder.append("titleBadgeBindingModel=" + this.titleBadgeBindingModel).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, with a null field counting as
        // 0: ((((id*31 + imageUrl)*31 + title)*31 + favCount)*31 + badge). With id 1, favCount 5
        // and the other hashes 0, the steps give 31, 961, 29791, 29796 and finally 923676; large
        // values overflow and wrap silently.
        int result = this.id * 31;
        String imageUrlValue = this.imageUrl;
        int partial = (result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0)) * 31;
        String titleValue = this.title;
        result = ((partial + (titleValue != null ? titleValue.hashCode() : 0)) * 31 + this.favCount) * 31;
        TitleBadgeBindingModel badgeValue = this.titleBadgeBindingModel;
        result += badgeValue != null ? badgeValue.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be a
        // WeeklyItemBindingModel whose five fields all match, using null-safe equality for the
        // object fields.
        if (this != other) {
            if (other instanceof WeeklyItemBindingModel) {
                WeeklyItemBindingModel that = (WeeklyItemBindingModel)other;
                if (this.id == that.id && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.title, that.title) && this.favCount == that.favCount && Intrinsics.areEqual(this.titleBadgeBindingModel, that.titleBadgeBindingModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // The companion is created once when the class is initialised and is reached through the
        // lowercase field companion.
        Companion instance = new Companion((DefaultConstructorMarker)null);
        companion = instance;
    }

    public static final class Companion {
        public final WeeklyItemBindingModel fromTitle(TitleOuterClass.Title model) {
            if (model == null) {
                Intrinsics.checkNotNullParameter(null, "model");
            }

            // Each getter result is checked for null before use, so a Title whose thumbnail URL,
            // name or badge is null makes this method throw rather than build a model.
            int id = model.getId();
            String imageUrl = model.getListThumbnailUrl();
            Intrinsics.checkExpressionValueIsNotNull(imageUrl, "model.listThumbnailUrl");
            String title = model.getTitleName();
            Intrinsics.checkExpressionValueIsNotNull(title, "model.titleName");
            int favCount = model.getNumberOfBookmarks();
            TitleBadgeBindingModel.Companion badgeFactory = TitleBadgeBindingModel.Companion;
            TitleOuterClass.Title.Badge badge = model.getBadge();
            Intrinsics.checkExpressionValueIsNotNull(badge, "model.badge");
            // The badge is converted through the title-badge mapping.
            TitleBadgeBindingModel titleBadge = badgeFactory.fromTitleBadge(badge);
            return new WeeklyItemBindingModel(id, imageUrl, title, favCount, titleBadge);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
