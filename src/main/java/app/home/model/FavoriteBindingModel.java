/*
 * Holds the values one title cell shows: id, thumbnail URL, name, bookmark count and badge model.
 * Companion.fromTitle builds it from a protobuf Title. The equals, hashCode and toString below
 * work over all five fields.
 */
package app.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.title.badge.TitleBadgeBindingModel;

import jp.co.link_u.mangabase.proto.TitleOuterClass;

/**
 * お気に入り用のモデル
 */
public final class FavoriteBindingModel {

    public final int id;
    public final String imageUrl;
    public final String title;
    /**
     * Taken from the title's bookmark count by fromTitle.
     */
    public final int favCount;
    public final TitleBadgeBindingModel titleBadgeBindingModel;

    /**
     * コンストラクタ
     */
    public FavoriteBindingModel(int id, String imageUrl, String title, int favCount, TitleBadgeBindingModel titleBadgeBindingModel) {
        // Null strings or a null badge are rejected, so the final fields that hold them are never
        // null; id and favCount are primitives and need no check.
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        if (titleBadgeBindingModel == null) {
            Intrinsics.checkNotNullParameter(null, "titleBadgeBindingModel");
            throw null;
        }
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.favCount = favCount;
        this.titleBadgeBindingModel = titleBadgeBindingModel;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another FavoriteBindingModel whose
        // five fields all match is equal.
        if (this != obj) {
            if (obj instanceof FavoriteBindingModel) {
                FavoriteBindingModel other = (FavoriteBindingModel) obj;
                return this.id == other.id && Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl) && Intrinsics.areEqual((Object) this.title, (Object) other.title) && this.favCount == other.favCount && Intrinsics.areEqual(this.titleBadgeBindingModel, other.titleBadgeBindingModel);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with multiplier 31: ((((id*31 + h(imageUrl))*31 +
        // h(title))*31 + favCount)*31 + h(badge)), wrapping on int overflow. The null branches
        // would give 0, but the constructor prevents them.
        return (((((id * 31) + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31) + (title != null ? title.hashCode() : 0)) * 31 + favCount) * 31 + (titleBadgeBindingModel != null ? titleBadgeBindingModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as FavoriteBindingModel(id=..., imageUrl=..., title=..., favCount=...,
        // titleBadgeBindingModel=...).
        return new StringBuilder("FavoriteBindingModel(id=").append(id).append(", imageUrl=").append(imageUrl).append(", title=").append(title).append(", favCount=").append(favCount).append(", titleBadgeBindingModel=").append(titleBadgeBindingModel).append(")").toString();
    }

    // 静的なメンバを用意するためにCompanion objectを使う
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * サービスから型を変換する実装を持つクラス
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; the shared instance is the Companion field above.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Copies id, list thumbnail URL, title name and bookmark count from the Title, and
         * converts its badge through TitleBadgeBindingModel.Companion. A null model, or a null
         * thumbnail, name or badge from its getters, throws before any object is built.
         */
        public final FavoriteBindingModel fromTitle(TitleOuterClass.Title model) {
            if (model == null) {
                Intrinsics.checkNotNullParameter(null, "model");
                throw null;
            }

            int id = model.getId();
            String imageUrl = model.getListThumbnailUrl();
            Intrinsics.checkExpressionValueIsNotNull(imageUrl, "model.listThumbnailUrl");
            String title = model.getTitleName();
            Intrinsics.checkExpressionValueIsNotNull(title, "model.titleName");
            int favCount = model.getNumberOfBookmarks();
            TitleBadgeBindingModel.Companion companion = TitleBadgeBindingModel.Companion;
            TitleOuterClass.Title.Badge badge = model.getBadge();
            Intrinsics.checkExpressionValueIsNotNull(badge, "model.badge");
            TitleBadgeBindingModel titleBadgeBindingModel = companion.fromTitleBadge(badge);
            return new FavoriteBindingModel(id, imageUrl, title, favCount, titleBadgeBindingModel);
        }
    }

}
