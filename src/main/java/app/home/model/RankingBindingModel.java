/*
 * Turns a title proto at a given zero-based list position into the value a ranking row binds to.
 * The factory derives the top-rank flag and the displayed rank from the position, the update flag
 * from the title's badge, copies id, thumbnail URL, name and bookmark count, and builds the nested
 * badge and rank-number models. The constructor rejects null strings and nested models; equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import app.title.badge.TitleBadgeBindingModel;

import jp.co.link_u.mangabase.proto.TitleOuterClass;

public final class RankingBindingModel {
    public static final RankingModelFactory factory = new RankingModelFactory();
    public final int titleId;
    /**
     * True only when the factory's position is 0.
     */
    public final boolean isNumberOne;
    /**
     * True only when the title's badge is UPDATE.
     */
    public final boolean isShowUp;
    public final String imageUrl;
    public final String title;
    /**
     * Copied from the title's bookmark count.
     */
    public final int favCount;
    public final TitleBadgeBindingModel badgeBindingModel;
    /**
     * Holds position + 1 when built by the factory.
     */
    public final RankingNumberBindingModel rankingNumberBindingModel;

    public RankingBindingModel(int titleId, boolean isNumberOne, boolean isShowUp, String imageUrl, String title,
                               int favCount, TitleBadgeBindingModel titleBadgeBindingModel,
                               RankingNumberBindingModel rankingNumberBindingModel) {
        // Checks run in the order imageUrl, title, badge model, rank model, so the first null one
        // is the one named in the exception; the int and boolean arguments need no check.
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        } else {
            if (title == null) {
                Intrinsics.checkNotNullParameter(null, "title");
               throw null;
            } else if (titleBadgeBindingModel == null) {
                Intrinsics.checkNotNullParameter(null, "badgeBindingModel");
                throw null;
            } else {
                if (rankingNumberBindingModel == null) {
                    Intrinsics.checkNotNullParameter(null, "rankingNumberBindingModel");
                    throw null;
                }
            }
            this.titleId = titleId;
            this.isShowUp = isShowUp;
            this.isNumberOne = isNumberOne;
            this.imageUrl = imageUrl;
            this.title = title;
            this.favCount = favCount;
            this.badgeBindingModel = titleBadgeBindingModel;
            this.rankingNumberBindingModel = rankingNumberBindingModel;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RankingBindingModel) {
                RankingBindingModel other = (RankingBindingModel)obj;
                // All eight fields must match; strings and nested models are compared with their
                // equals, so two rank models match when their numbers do.
                if (this.titleId == other.titleId && this.isNumberOne == other.isNumberOne
                        && this.isShowUp == other.isShowUp && Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl) && Intrinsics.areEqual((Object) this.title, (Object) other.title) &&
                        this.favCount == other.favCount && Intrinsics.areEqual(this.badgeBindingModel, other.badgeBindingModel) && Intrinsics.areEqual(this.rankingNumberBindingModel, other.rankingNumberBindingModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Fields are folded left to right as hash*31 + fieldHash, booleans as 1 or 0; titleId 7,
        // isNumberOne true and isShowUp false give 7*31+1 = 218, then 218*31+0 = 6758 before the
        // strings are added, and int overflow simply wraps.
        int hash = this.titleId;
        int flag = this.isNumberOne ? 1 : 0;
        hash = hash * 31 + flag;
        flag = this.isShowUp ? 1 : 0;
        // The trailing *31 pre-multiplies for the next field, so each later line only adds its own
        // hash.
        hash = (hash * 31 + flag) * 31;

        String text = this.imageUrl;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;

        text = this.title;
        hash = ((hash + (text != null ? text.hashCode() : 0)) * 31 + this.favCount) * 31;

        TitleBadgeBindingModel badge = this.badgeBindingModel;
        hash = (hash + (badge != null ? badge.hashCode() : 0)) * 31;

        RankingNumberBindingModel number = this.rankingNumberBindingModel;
        return hash + (number != null ? number.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RankingBindingModel(titleId=");
        builder.append(this.titleId);
        builder.append(", isNumberOne=");
        builder.append(this.isNumberOne);
        builder.append(", isShowUp=");
        builder.append(this.isShowUp);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", favCount=");
        builder.append(this.favCount);
        builder.append(", badgeBindingModel=");
        builder.append(this.badgeBindingModel);
        builder.append(", rankingNumberBindingModel=");
        builder.append(this.rankingNumberBindingModel);
        builder.append(")");
        return builder.toString();
    }

    public static final class RankingModelFactory {
        public RankingModelFactory() {
        }

        public final RankingBindingModel fromTitle(int id, TitleOuterClass.Title title) {
            if (title == null) {
                Intrinsics.checkNotNullParameter(null, "model");
                throw null;
            } else {
                boolean isNumberOne;
                // Position 0 is the top entry, for which isNumberOne is set.
                if (id == 0) {
                    isNumberOne = true;
                } else {
                    isNumberOne = false;
                }

                boolean isShowUp;
                if (title.getBadge() == TitleOuterClass.Title.Badge.UPDATE) {
                    isShowUp = true;
                } else {
                    isShowUp = false;
                }

                int titleId = title.getId();
                // The list thumbnail URL is the one stored as imageUrl.
                String thumbnailUrl = title.getListThumbnailUrl();
                Intrinsics.checkExpressionValueIsNotNull(thumbnailUrl, "model.listThumbnailUrl");
                String titleName = title.getTitleName();
                Intrinsics.checkExpressionValueIsNotNull(titleName, "model.titleName");
                int bookmarkCount = title.getNumberOfBookmarks();
                TitleBadgeBindingModel.Companion badgeFactory = TitleBadgeBindingModel.Companion;
                TitleOuterClass.Title.Badge badge = title.getBadge();
                Intrinsics.checkExpressionValueIsNotNull(badge, "model.badge");
                // The same badge value feeds both isShowUp above and this nested badge model.
                TitleBadgeBindingModel badgeModel = badgeFactory.fromTitleBadge(badge);
                // Ranking numbers start at 1
                RankingNumberBindingModel rankingNumber = RankingNumberBindingModel.factory.create(id + 1);
                // Argument order follows the constructor: id, the two flags, thumbnail URL, name,
                // bookmark count, then the two nested models.
                return new RankingBindingModel(titleId, isNumberOne, isShowUp, thumbnailUrl, titleName, bookmarkCount, badgeModel, rankingNumber);
            }
        }
    }
}
