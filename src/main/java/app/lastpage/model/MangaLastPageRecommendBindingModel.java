/*
 * Holds one recommended title for the last page as four immutable fields. Its factory copies the
 * id, name, list thumbnail URL and bookmark count from a Title message. equals, hashCode and
 * toString all cover those same four fields, so two models built from equal data are equal.
 */
package app.lastpage.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.TitleOuterClass;

import org.jetbrains.annotations.NotNull;

public final class MangaLastPageRecommendBindingModel {
	@NonNull
	public static final MangaLastPageRecommendBindingModelFactory FACTORY = new MangaLastPageRecommendBindingModelFactory(null);

	@NonNull
	public final String imageUrl;

	@NonNull
	public final String title;

	public final int titleId;

	/**
	 * Filled from the Title's number of bookmarks.
	 */
	public final int favCount;

	public MangaLastPageRecommendBindingModel(int titleId, @NonNull String title, @NonNull String imageUrl, int favCount) {
		super();
		this.titleId = titleId;
		this.title = title;
		this.imageUrl = imageUrl;
		this.favCount = favCount;
	}

	@NotNull
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MangaLastPageRecommendBindingModel(titleId=");
		builder.append(this.titleId);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", imageUrl=");
		builder.append(this.imageUrl);
		builder.append(", favCount=");
		builder.append(this.favCount);
		builder.append(")");
		return builder.toString();
	}

	@Override
	public boolean equals(Object o) {
		// Identity returns true at once; otherwise titleId, title, imageUrl and favCount must all
		// match.
		if (this != o) {
			if (o instanceof MangaLastPageRecommendBindingModel) {
				MangaLastPageRecommendBindingModel other = (MangaLastPageRecommendBindingModel)o;
				if (this.titleId == other.titleId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.favCount == other.favCount) {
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
		// For example, titleId 2 gives 62; the title and image hashes follow with the 31
		// multiplier, and null strings count as 0.
		int titleIdHash = this.titleId * 31;
		String title = this.title;
		int titleHash;
		if (title != null) {
			titleHash = title.hashCode();
		} else {
			titleHash = 0;
		}

		String imageUrl = this.imageUrl;
		int imageUrlHash = 0;
		if (imageUrl != null) {
			imageUrlHash = imageUrl.hashCode();
		}

		// Ends with favCount added unmultiplied, mirroring the order equals checks.
		return ((titleIdHash + titleHash) * 31 + imageUrlHash) * 31 + this.favCount;
	}

	public static final class MangaLastPageRecommendBindingModelFactory {
		public MangaLastPageRecommendBindingModelFactory(DefaultConstructorMarker marker) {
		}

		@NotNull
		public final MangaLastPageRecommendBindingModel create(@NotNull TitleOuterClass.Title title) {
			// Reads only the four fields the card shows; everything else in the Title is dropped.
			int id = title.getId();
			String titleName = title.getTitleName();
			String imageUrl = title.getListThumbnailUrl();
			return new MangaLastPageRecommendBindingModel(id, titleName, imageUrl, title.getNumberOfBookmarks());
		}
	}
}
