package app.home.model2;

import i.q.c.f_2;
import i.q.c.i_2;

import app.title.badge.TitleBadgeBindingModel;

import jp.co.link_u.mangabase.proto.TitleOuterClass;

/**
 * お気に入り用のモデル
 */
public final class FavoriteBindingModel {

    public final int id;
    public final String imageUrl;
    public final String title;
    public final int favCount;
    public final TitleBadgeBindingModel titleBadgeBindingModel;

    /**
     * コンストラクタ
     */
    public FavoriteBindingModel(int id, String imageUrl, String title, int favCount, TitleBadgeBindingModel titleBadgeBindingModel) {
        // All reference fields are required and a null is rejected here, so equals and hashCode
        // never meet a null field in practice.
        if (imageUrl == null) {
            i_2.a("imageUrl");
            throw null;
        }
        if (title == null) {
            i_2.a("title");
            throw null;
        }
        if (titleBadgeBindingModel == null) {
            i_2.a("titleBadgeBindingModel");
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
        if (this != obj) {
            if (obj instanceof FavoriteBindingModel) {
                FavoriteBindingModel other = (FavoriteBindingModel) obj;
                // Value equality over all five fields, the same set hashCode uses. Two models for
                // one title differ if only the bookmark count changed.
                return this.id == other.id && i_2.a((Object) this.imageUrl, (Object) other.imageUrl) && i_2.a((Object) this.title, (Object) other.title) && this.favCount == other.favCount && i_2.a(this.titleBadgeBindingModel, other.titleBadgeBindingModel);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of the equals fields. For example, id=1 with all
        // field hashes 0 and favCount=2 gives 923583. Int overflow wraps, which does not harm a
        // hash.
        return (((((id * 31) + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31) + (title != null ? title.hashCode() : 0)) * 31 + favCount) * 31 + (titleBadgeBindingModel != null ? titleBadgeBindingModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order.
        return f.b.c.a.a.a("FavoriteBindingModel(id=").append(id).append(", imageUrl=").append(imageUrl).append(", title=").append(title).append(", favCount=").append(favCount).append(", titleBadgeBindingModel=").append(titleBadgeBindingModel).append(")").toString();
    }

    // 静的なメンバを用意するためにCompanion objectを使う
    public static final Companion Companion = new Companion((f_2)null);

    /**
     * サービスから型を変換する実装を持つクラス
     */
    public static final class Companion {
        public Companion(f_2 f_2) {
        }

        /**
         * Builds the model from a Title. The list thumbnail becomes imageUrl, the bookmark count
         * becomes favCount, and the badge is converted through TitleBadgeBindingModel. A null
         * title is rejected.
         */
        public final FavoriteBindingModel fromTitle(TitleOuterClass.Title model) {
            if (model == null) {
                i_2.a("model");
                throw null;
            }

            int id = model.getId();
            String imageUrl = model.getListThumbnailUrl();
            i_2.a(imageUrl, "model.listThumbnailUrl");
            String title = model.getTitleName();
            i_2.a(title, "model.titleName");
            int favCount = model.getNumberOfBookmarks();
            TitleBadgeBindingModel.Companion companion = TitleBadgeBindingModel.Companion;
            TitleOuterClass.Title.Badge badge = model.getBadge();
            i_2.a(badge, "model.badge");
            TitleBadgeBindingModel titleBadgeBindingModel = companion.fromChapterBadge(badge);
            return new FavoriteBindingModel(id, imageUrl, title, favCount, titleBadgeBindingModel);
        }
    }

}
