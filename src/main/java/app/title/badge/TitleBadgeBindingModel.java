/*
 * Reduces the chapter and title badge enums from the protobuf layer to one local Badge enum, held
 * in a small value object. Both companion factories match by constant name, so a proto constant
 * maps only when it is spelled exactly NONE, NEW or UPDATE; any other name is logged and falls
 * back to NONE. equals, hashCode and toString depend on the badge alone.
 */
package app.title.badge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import jp.co.link_u.mangabase.proto.TitleOuterClass;

public final class TitleBadgeBindingModel {
    public static final Companion Companion = new Companion(null);
    public final Badge badge;

    public TitleBadgeBindingModel(Badge badge) {
        this.badge = badge;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TitleBadgeBindingModel) {
                TitleBadgeBindingModel other = (TitleBadgeBindingModel) o;
                if (Intrinsics.areEqual(badge, other.badge)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null badge hashes to 0, which agrees with equals, where two null badges count as
        // equal.
        return badge != null ? badge.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("TitleBadgeBindingModel(badge=").append(badge).append(")").toString();
    }

    public enum Badge {
        NONE,
        NEW,
        UPDATE
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final TitleBadgeBindingModel fromChapterBadge(ChapterOuterClass.Chapter.Badge badge) {
            String name = badge.name();
            // Starts as NONE, so both a missing name and a failed lookup leave the fallback in
            // place.
            Badge result = Badge.NONE;
            if (name != null) {
                try {
                    // valueOf needs an exact, case-sensitive match: a constant named NEW yields
                    // NEW, while any name outside the three constants throws and lands in the
                    // catch.
                    result = Badge.valueOf(name);
                } catch (IllegalArgumentException e) {
                    // Unknown badge names fall back to NONE
                    timber.log.Timber.e(e);
                    timber.log.Timber.w("default value used", new Object[0]);
                }
            }
            return new TitleBadgeBindingModel(result);
        }

        /**
         * Same name lookup and NONE fallback as fromChapterBadge, applied to the title message's
         * badge enum.
         */
        public final TitleBadgeBindingModel fromTitleBadge(TitleOuterClass.Title.Badge badge) {
            String name = badge.name();
            Badge result = Badge.NONE;
            if (name != null) {
                try {
                    result = Badge.valueOf(name);
                } catch (IllegalArgumentException e) {
                    // Unknown badge names fall back to NONE
                    timber.log.Timber.e(e);
                    timber.log.Timber.w("default value used", new Object[0]);
                }
            }
            return new TitleBadgeBindingModel(result);
        }
    }
}
