/*
 * Turns a protobuf comment into a fixed set of display-ready values with value semantics. The
 * companion's fromComment reads the message's getters once, prefixing the index with "No." and
 * turning the like count into text, and the constructor only stores them. equals, hashCode and
 * toString all walk the same six fields in declaration order, so a new field has to be added to
 * all three.
 */
package app.comment.binding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.CommentOuterClass;

public final class CommentBindingModel {
    public static final Companion Companion = new Companion(null);
    public final int id;
    /**
     * Display label rather than a raw number: fromComment builds it as "No." plus the comment
     * index, so index 12 gives "No.12".
     */
    public final String number;
    public final String date;
    public final String body;
    /**
     * fromComment has already turned the like count into text, so 5 likes is stored as "5";
     * compare it as a string, not as a number.
     */
    public final String likeCount;
    public final boolean alreadyLiked;

    public CommentBindingModel(int id, String number, String date, String body, String likeCount,
            boolean alreadyLiked) {
        this.id = id;
        this.number = number;
        this.date = date;
        this.body = body;
        this.likeCount = likeCount;
        this.alreadyLiked = alreadyLiked;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommentBindingModel) {
                CommentBindingModel other = (CommentBindingModel) o;
                // areEqual treats two nulls as equal and otherwise calls equals, so null strings
                // compare without a NullPointerException.
                if (id == other.id && Intrinsics.areEqual((Object) number, (Object) other.number)
                        && Intrinsics.areEqual((Object) date, (Object) other.date)
                        && Intrinsics.areEqual((Object) body, (Object) other.body)
                        && Intrinsics.areEqual((Object) likeCount, (Object) other.likeCount)
                        && alreadyLiked == other.alreadyLiked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + fieldHash) * 31, with null
        // fields counting as 0. With id 1, four null strings and alreadyLiked false, this gives
        // 31, 961, 29791, 923521 and 28629151, and returns 28629151. Int overflow simply wraps.
        int result = id * 31;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        result = (result + (body != null ? body.hashCode() : 0)) * 31;
        result = (result + (likeCount != null ? likeCount.hashCode() : 0)) * 31;
        return result + (alreadyLiked ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CommentBindingModel(id=").append(id).append(", number=").append(number)
                .append(", date=").append(date).append(", body=").append(body).append(", likeCount=")
                .append(likeCount).append(", alreadyLiked=").append(alreadyLiked).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final CommentBindingModel fromComment(CommentOuterClass.Comment model) {
            int id = model.getId();
            String number = new StringBuilder("No.").append(model.getIndex()).toString();
            String created = model.getCreated();
            String body = model.getBody();
            String likeCount = String.valueOf(model.getNumberOfLikes());
            boolean alreadyLiked = model.getAlreadyLiked();
            return new CommentBindingModel(id, number, created, body, likeCount, alreadyLiked);
        }
    }
}
