/*
 * Assembles everything a title-detail chapter row shows from a chapter proto and the user's point
 * proto. fromChapter first normalises the publish date, then copies the id, name, image URL,
 * counts and viewed flag. It delegates the nested parts to other factories: the chapter badge, the
 * publishing-type badge, the point cost and the user's point balance. Counts become plain decimal
 * strings so the view can bind them directly. The result is an immutable value whose equals and
 * hashCode cover all twelve fields.
 */
package app.ui.bindingmodel;

import app.mypage.menu.UserPointBindingModel;
import app.title.badge.TitleBadgeBindingModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import jp.co.link_u.mangabase.proto.PointConsumptionOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TitleDetailChapterBindingModel {
    public final int id;
    public final String chapterName;
    public final String imageUrl;
    public final String likeCount;
    public final String commentCount;
    public final String endOfRentalPeriod;
    /**
     * Holds either the reformatted yyyy/MM/dd date or, when parsing fails, the server text
     * unchanged, so its format is not guaranteed.
     */
    public final String publishDate;
    public final boolean alreadyViewed;
    public final TitleBadgeBindingModel badgeBindingModel;
    public final TitleChapterBadgeBindingModel chapterBadgeBindingModel;
    public final PointConsumptionBindingModel pointConsumptionBindingModel;
    /**
     * The balance the user holds, carried alongside the chapter's cost in
     * pointConsumptionBindingModel.
     */
    public final UserPointBindingModel userPointBinding;

    public TitleDetailChapterBindingModel(int id, String chapterName, String imageUrl, String likeCount, String commentCount, String endOfRentalPeriod, String publishDate, boolean alreadyViewed, TitleBadgeBindingModel badgeBindingModel, TitleChapterBadgeBindingModel chapterBadgeBindingModel, PointConsumptionBindingModel pointConsumptionBindingModel, UserPointBindingModel userPointBinding) {
        // Each reference parameter is checked in declaration order, and the first null makes
        // checkNotNullParameter throw with that parameter's name. Fields are assigned only once
        // all ten pass; id and alreadyViewed are primitives and need no check.
        if (chapterName == null) {
            Intrinsics.checkNotNullParameter(null, "chapterName");
            throw null;
        } else if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        } else if (likeCount == null) {
            Intrinsics.checkNotNullParameter(null, "likeCount");
            throw null;
        } else if (commentCount == null) {
            Intrinsics.checkNotNullParameter(null, "commentCount");
            throw null;
        } else if (endOfRentalPeriod == null) {
            Intrinsics.checkNotNullParameter(null, "endOfRentalPeriod");
            throw null;
        } else if (publishDate == null) {
            Intrinsics.checkNotNullParameter(null, "publishDate");
            throw null;
        } else if (badgeBindingModel == null) {
            Intrinsics.checkNotNullParameter(null, "badgeBindingModel");
            throw null;
        } else if (chapterBadgeBindingModel == null) {
            Intrinsics.checkNotNullParameter(null, "chapterBadgeBindingModel");
            throw null;
        } else if (pointConsumptionBindingModel == null) {
            Intrinsics.checkNotNullParameter(null, "pointConsumptionBindingModel");
            throw null;
        } else if (userPointBinding == null) {
            Intrinsics.checkNotNullParameter(null, "userPointBinding");
            throw null;
        } else {
            this.id = id;
            this.chapterName = chapterName;
            this.imageUrl = imageUrl;
            this.likeCount = likeCount;
            this.commentCount = commentCount;
            this.endOfRentalPeriod = endOfRentalPeriod;
            this.publishDate = publishDate;
            this.alreadyViewed = alreadyViewed;
            this.badgeBindingModel = badgeBindingModel;
            this.chapterBadgeBindingModel = chapterBadgeBindingModel;
            this.pointConsumptionBindingModel = pointConsumptionBindingModel;
            this.userPointBinding = userPointBinding;
        }
    }

    /**
     * Both formatters are shared static instances using the default locale and the default lenient
     * parsing; monthDayYearFormat reads the server's publish date and yearMonthDayFormat writes
     * the shown one.
     */
    public static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MM dd,yyyy");
    public static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy/MM/dd");

    public static final TitleDetailChapterBindingModelFactory factory = new TitleDetailChapterBindingModelFactory(null);

    public static final class TitleDetailChapterBindingModelFactory {
        /**
         * Both arguments are required; a null one throws before any field is read.
         */
        public final TitleDetailChapterBindingModel fromChapter(ChapterOuterClass.Chapter chapter, UserPointOuterClass.UserPoint userPoint) {
            if (chapter == null) {
                Intrinsics.checkNotNullParameter(null, "chapter");
                throw null;
            }
            if (userPoint == null) {
                Intrinsics.checkNotNullParameter(null, "userPoint");
                throw null;
            }

            // Reformat "MM dd,yyyy" to "yyyy/MM/dd"; keep the raw value if it cannot be parsed
            String publishDate;
            try {
                // For example "03 15,2020" parses and is written as "2020/03/15". Because parsing
                // is lenient, "13 01,2020" rolls over to "2021/01/01" rather than failing. Text
                // that does not fit the pattern throws ParseException and is kept verbatim.
                Date date = TitleDetailChapterBindingModel.monthDayYearFormat.parse(chapter.getPublishedDate());
                if (date != null) {
                    publishDate = TitleDetailChapterBindingModel.yearMonthDayFormat.format(date);
                } else {
                    publishDate = chapter.getPublishedDate();
                }
            } catch (ParseException e) {
                publishDate = chapter.getPublishedDate();
            }

            int id = chapter.getId();
            String chapterNameStr = chapter.getMainName();
            // Each checkExpressionValueIsNotNull throws with the given label if the getter
            // returned null, so a missing value fails here rather than in the constructor.
            Intrinsics.checkExpressionValueIsNotNull(chapterNameStr, "mainName");
            String imageUrlStr = chapter.getImageUrl();
            Intrinsics.checkExpressionValueIsNotNull(imageUrlStr, "imageUrl");
            // String.valueOf gives plain decimal text, e.g. 1200 becomes "1200", with no
            // separators or abbreviation.
            String likeCount = String.valueOf(chapter.getNumberOfUserLikes());
            String commentCount = String.valueOf(chapter.getNumberOfComments());
            // Kept as whatever text the rental-period value's toString produces; no formatting is
            // applied here.
            String endOfRental = chapter.getEndOfRentalPeriod().toString();
            Intrinsics.checkExpressionValueIsNotNull(publishDate, "publishDateString");
            boolean alreadyViewed = chapter.getAlreadyViewed();

            ChapterOuterClass.Chapter.Badge badge = chapter.getBadge();
            Intrinsics.checkExpressionValueIsNotNull(badge, "badge");
            TitleBadgeBindingModel badgeBindingModel = TitleBadgeBindingModel.Companion.fromChapterBadge(badge);
            ChapterOuterClass.Chapter.PublishingType publishingType = chapter.getPublishingType();
            Intrinsics.checkExpressionValueIsNotNull(publishingType, "publishingType");
            // An unmatched publishing type comes back as REGULAR rather than throwing, so this
            // line does not fail on a new server value.
            TitleChapterBadgeBindingModel chapterBadgeBindingModel = TitleChapterBadgeBindingModel.factory.fromPublishingType(publishingType);
            PointConsumptionOuterClass.PointConsumption pointConsumption = chapter.getPointConsumption();
            Intrinsics.checkExpressionValueIsNotNull(pointConsumption, "chapter.pointConsumption");
            // Likewise, an unmatched consumption type comes back as NONE, with the server's amount
            // kept.
            PointConsumptionBindingModel pointConsumptionBindingModel = PointConsumptionBindingModel.factory.fromPointConsumption(pointConsumption);
            // This is the only value taken from userPoint; everything else comes from chapter.
            UserPointBindingModel userPointBinding = UserPointBindingModel.factory.fromProto(userPoint);

            // Arguments follow the constructor's order; likeCount, commentCount, endOfRental and
            // publishDate are all strings, so swapping two of them would still compile.
            return new TitleDetailChapterBindingModel(id, chapterNameStr, imageUrlStr, likeCount, commentCount, endOfRental, publishDate, alreadyViewed, badgeBindingModel, chapterBadgeBindingModel, pointConsumptionBindingModel, userPointBinding);
        }

        public TitleDetailChapterBindingModelFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; anything that is not this class, null
        // included, returns false.
        if (this != other) {
            if (other instanceof TitleDetailChapterBindingModel) {
                TitleDetailChapterBindingModel model = (TitleDetailChapterBindingModel) other;
                // Compares all twelve fields, using Intrinsics.areEqual as a null-tolerant equals
                // for objects and == for id and alreadyViewed; nested models use their own equals.
                if (this.id == model.id && Intrinsics.areEqual((Object) this.chapterName, (Object) model.chapterName)
                        && Intrinsics.areEqual((Object) this.imageUrl, (Object) model.imageUrl)
                        && Intrinsics.areEqual((Object) this.likeCount, (Object) model.likeCount)
                        && Intrinsics.areEqual((Object) this.commentCount, (Object) model.commentCount)
                        && Intrinsics.areEqual((Object) this.endOfRentalPeriod, (Object) model.endOfRentalPeriod)
                        && Intrinsics.areEqual((Object) this.publishDate, (Object) model.publishDate)
                        && this.alreadyViewed == model.alreadyViewed
                        && Intrinsics.areEqual(this.badgeBindingModel, model.badgeBindingModel)
                        && Intrinsics.areEqual(this.chapterBadgeBindingModel, model.chapterBadgeBindingModel)
                        && Intrinsics.areEqual(this.pointConsumptionBindingModel, model.pointConsumptionBindingModel)
                        && Intrinsics.areEqual(this.userPointBinding, model.userPointBinding)) {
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
        // This is a 31-multiplier chain in field order. The constructor rejects nulls, so each
        // ternary takes its hashCode branch, and alreadyViewed adds 1 for true or 0 for false
        // before the next multiply.
        int result = this.id * 31;
        result = (result + (this.chapterName != null ? this.chapterName.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.likeCount != null ? this.likeCount.hashCode() : 0)) * 31;
        result = (result + (this.commentCount != null ? this.commentCount.hashCode() : 0)) * 31;
        result = (result + (this.endOfRentalPeriod != null ? this.endOfRentalPeriod.hashCode() : 0)) * 31;
        result = (result + (this.publishDate != null ? this.publishDate.hashCode() : 0)) * 31;
        result = (result + (this.alreadyViewed ? 1 : 0)) * 31;
        result = (result + (this.badgeBindingModel != null ? this.badgeBindingModel.hashCode() : 0)) * 31;
        result = (result + (this.chapterBadgeBindingModel != null ? this.chapterBadgeBindingModel.hashCode() : 0)) * 31;
        result = (result + (this.pointConsumptionBindingModel != null ? this.pointConsumptionBindingModel.hashCode() : 0)) * 31;
        return result + (this.userPointBinding != null ? this.userPointBinding.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TitleDetailChapterBindingModel(id=" + this.id + ", chapterName=" + this.chapterName + ", imageUrl=" + this.imageUrl + ", likeCount=" + this.likeCount + ", commentCount=" + this.commentCount + ", endOfRentalPeriod=" + this.endOfRentalPeriod + ", publishDate=" + this.publishDate + ", alreadyViewed=" + this.alreadyViewed + ", badgeBindingModel=" + this.badgeBindingModel + ", chapterBadgeBindingModel=" + this.chapterBadgeBindingModel + ", pointConsumptionBindingModel=" + this.pointConsumptionBindingModel + ", userPointBinding=" + this.userPointBinding + ")";
    }
}
