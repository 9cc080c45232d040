/*
 * Immutable value models for the buttons on a manga viewer's last page, built from protobuf
 * messages. The outer factory reads a LastPage message and a UserPoint, asks
 * NextChapterBindingModel's own factory for the next-chapter model, then copies the SNS body and
 * URL and the bookmark and like flags. Both classes compare, hash and print by every field, so two
 * instances holding equal fields are equal. The static copy rebuilds a model from a source, taking
 * each field either from the source or from its arguments as a bit mask chooses.
 */
package app.lastpage.model;

import app.mypage.menu.UserPointBindingModel;
import app.title.badge.TitleBadgeBindingModel;
import app.ui.bindingmodel.PointConsumptionBindingModel;
import app.ui.bindingmodel.TitleChapterBadgeBindingModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.ChapterOuterClass;
import jp.co.link_u.mangabase.proto.MangaPageOuterClass;
import jp.co.link_u.mangabase.proto.PointConsumptionOuterClass;
import jp.co.link_u.mangabase.proto.SnsOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import org.jetbrains.annotations.NotNull;

public final class MangaLastPageButtonsBindingModel {
	/**
	 * Single shared factory; its constructor argument is unused and passed as null.
	 */
	public static final MangaLastPageButtonsBindingModelFactory FACTORY = new MangaLastPageButtonsBindingModelFactory(null);
	public final int titleId;
	public final int chapterId;
	/**
	 * The factory always fills this, even when the LastPage has no next chapter, because a
	 * protobuf message getter then returns a default Chapter; null only comes from direct
	 * construction.
	 */
	public final NextChapterBindingModel nextChapter;
	public final String snsBody;
	public final String snsUrl;
	public final boolean isBookmarked;
	public final boolean isLiked;

	public MangaLastPageButtonsBindingModel(int titleId, int chapterId, NextChapterBindingModel nextChapterBindingModel,
			String body, String url, boolean isBookmarked, boolean isLiked) {
		super();
		this.titleId = titleId;
		this.chapterId = chapterId;
		this.nextChapter = nextChapterBindingModel;
		this.snsBody = body;
		this.snsUrl = url;
		this.isBookmarked = isBookmarked;
		this.isLiked = isLiked;
	}

	/**
	 * Builds a new model purely from the arguments; nothing is read from this instance.
	 */
	public final MangaLastPageButtonsBindingModel copy(
			int titleId, int chapterId,
			NextChapterBindingModel nextChapter,
			String snsBody, String snsUrl,
			boolean isBookmarked, boolean isLiked) {
		return new MangaLastPageButtonsBindingModel(titleId, chapterId, nextChapter, snsBody, snsUrl, isBookmarked, isLiked);
	}

	// Copies source; each field whose bit is set in mask keeps the value of source.
	public static MangaLastPageButtonsBindingModel copy(
			MangaLastPageButtonsBindingModel source, int titleId, int chapterId,
			MangaLastPageButtonsBindingModel.NextChapterBindingModel nextChapter,
			String snsBody, String snsUrl, boolean isBookmarked, boolean isLiked, int mask) {
		// Bits map as 1 titleId, 2 chapterId, 4 nextChapter, 8 snsBody, 16 snsUrl, 32
		// isBookmarked, 64 isLiked. For example, to change only isLiked, pass mask 63 and the new
		// isLiked; the six other arguments are ignored.
		if ((mask & 1) != 0) {
			titleId = source.titleId;
		}

		if ((mask & 2) != 0) {
			chapterId = source.chapterId;
		}

		if ((mask & 4) != 0) {
			nextChapter = source.nextChapter;
		}

		if ((mask & 8) != 0) {
			snsBody = source.snsBody;
		}

		if ((mask & 16) != 0) {
			snsUrl = source.snsUrl;
		}

		if ((mask & 32) != 0) {
			isBookmarked = source.isBookmarked;
		}

		if ((mask & 64) != 0) {
			isLiked = source.isLiked;
		}
		// Goes through the instance copy, which only uses the already-resolved arguments.
		return source.copy(titleId, chapterId, nextChapter, snsBody, snsUrl, isBookmarked, isLiked);
	}
	public final int getChapterId() {
		return this.chapterId;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference returns true at once; otherwise every field must match, with
		// Intrinsics.areEqual treating null as equal only to null.
		if (this != o) {
			if (o instanceof MangaLastPageButtonsBindingModel) {
				MangaLastPageButtonsBindingModel other = (MangaLastPageButtonsBindingModel)o;
				if (this.titleId == other.titleId && this.chapterId == other.chapterId && Intrinsics.areEqual(this.nextChapter, other.nextChapter) && Intrinsics.areEqual(this.snsBody, other.snsBody) && Intrinsics.areEqual(this.snsUrl, other.snsUrl) && this.isBookmarked == other.isBookmarked && this.isLiked == other.isLiked) {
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
		// Uses the 31-multiplier scheme over the same fields equals compares, in declaration
		// order, with null as 0 and booleans as 1 or 0. For example, titleId 1 and chapterId 2
		// start at (1*31+2)*31 = 1023; overflow wraps silently.
		int result = (this.titleId * 31 + this.chapterId) * 31;
		NextChapterBindingModel nextChapter = this.nextChapter;
		result = (result + (nextChapter != null ? nextChapter.hashCode() : 0)) * 31;
		String snsBody = this.snsBody;
		result = (result + (snsBody != null ? snsBody.hashCode() : 0)) * 31;
		String snsUrl = this.snsUrl;
		result = (result + (snsUrl != null ? snsUrl.hashCode() : 0)) * 31;
		result = (result + (this.isBookmarked ? 1 : 0)) * 31;
		return result + (this.isLiked ? 1 : 0);
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, in the form ClassName(field=value, ...).
		StringBuilder builder = new StringBuilder();
		builder.append("MangaLastPageButtonsBindingModel(titleId=");
		builder.append(this.titleId);
		builder.append(", chapterId=");
		builder.append(this.chapterId);
		builder.append(", nextChapter=");
		builder.append(this.nextChapter);
		builder.append(", snsBody=");
		builder.append(this.snsBody);
		builder.append(", snsUrl=");
		builder.append(this.snsUrl);
		builder.append(", isBookmarked=");
		builder.append(this.isBookmarked);
		builder.append(", isLiked=");
		builder.append(this.isLiked);
		builder.append(")");
		return builder.toString();
	}

	public static final class MangaLastPageButtonsBindingModelFactory {
		/**
		 * The marker argument is ignored; callers pass null.
		 */
		public MangaLastPageButtonsBindingModelFactory(DefaultConstructorMarker marker) {
		}

		@NotNull
		public final MangaLastPageButtonsBindingModel create(@NotNull MangaPageOuterClass.MangaPage.LastPage model, @NotNull UserPointOuterClass.UserPoint userPoint) {
			int titleId = model.getTitleId();
			int chapterId = model.getChapterId();
			NextChapterBindingModel.NextChapterBindingModelFactory nextChapterFactory = NextChapterBindingModel.FACTORY;
			// Returns a default Chapter when the field is unset, so create below never receives
			// null.
			ChapterOuterClass.Chapter nextChapter = model.getNextChapter();
			NextChapterBindingModel nextChapterBindingModel = nextChapterFactory.create(nextChapter, userPoint);
			SnsOuterClass.Sns sns = model.getSns();
			// Body and URL both come from the Sns sub-message; if it is unset, protobuf's default
			// instance supplies default field values.
			String snsBody = sns.getBody();
			sns = model.getSns();
			String snsUrl = sns.getUrl();
			// The flags are copied as the server sent them; later changes need a new model, for
			// example through copy.
			boolean isBookmarked = model.getIsBookmarked();
			boolean isLiked = model.getIsLiked();
			return new MangaLastPageButtonsBindingModel(titleId, chapterId, nextChapterBindingModel, snsBody, snsUrl, isBookmarked, isLiked);
		}
	}

	/**
	 * Display-ready values for the next chapter: counts are turned into strings, and the badge,
	 * publishing type, point cost and the user's points are each turned into their own binding
	 * model.
	 */
	public static final class NextChapterBindingModel {
		public static final MangaLastPageButtonsBindingModel.NextChapterBindingModel.NextChapterBindingModelFactory FACTORY = new NextChapterBindingModelFactory(null);
		public final int nextChapterId;
		public final String chapterName;
		public final String imageUrl;
		/**
		 * Both counts are kept as decimal strings, such as "12", not as numbers.
		 */
		public final String likeCount;
		public final String commentCount;
		/**
		 * Holds whatever toString of the chapter's endOfRentalPeriod value prints.
		 */
		public final String endOfRentalPeriod;
		public final String publishDate;
		public final boolean alreadyViewed;
		public final TitleBadgeBindingModel badgeBindingModel;
		public final TitleChapterBadgeBindingModel chapterBadgeBindingModel;
		public final PointConsumptionBindingModel pointConsumptionBindingModel;
		public final UserPointBindingModel userPointBinding;

		public NextChapterBindingModel(int id, String chapterName, String imageUrl, String likeCount, String commentCount,
				String endOfRentalPeriod, String publishDate, boolean alreadyViewed, TitleBadgeBindingModel badgeBindingModel,
				TitleChapterBadgeBindingModel chapterBadgeBindingModel, PointConsumptionBindingModel pointConsumptionBindingModel,
				UserPointBindingModel userPointBinding) {
			super();
			this.nextChapterId = id;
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

		@Override
		public boolean equals(Object o) {
			// Same pattern as the outer equals: identity first, then all twelve fields, with nulls
			// compared through Intrinsics.areEqual.
			if (this != o) {
				if (o instanceof MangaLastPageButtonsBindingModel.NextChapterBindingModel) {
					MangaLastPageButtonsBindingModel.NextChapterBindingModel other = (MangaLastPageButtonsBindingModel.NextChapterBindingModel)o;
					if (this.nextChapterId == other.nextChapterId && Intrinsics.areEqual(this.chapterName, other.chapterName) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.likeCount, other.likeCount) && Intrinsics.areEqual(this.commentCount, other.commentCount) && Intrinsics.areEqual(this.endOfRentalPeriod, other.endOfRentalPeriod) && Intrinsics.areEqual(this.publishDate, other.publishDate) && this.alreadyViewed == other.alreadyViewed && Intrinsics.areEqual(this.badgeBindingModel, other.badgeBindingModel) && Intrinsics.areEqual(this.chapterBadgeBindingModel, other.chapterBadgeBindingModel) && Intrinsics.areEqual(this.pointConsumptionBindingModel, other.pointConsumptionBindingModel) && Intrinsics.areEqual(this.userPointBinding, other.userPointBinding)) {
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
			// Folds all twelve fields with the 31 multiplier in the order equals checks them; null
			// fields count as 0, and alreadyViewed counts as 1 or 0.
			int result = this.nextChapterId * 31;
			String chapterName = this.chapterName;
			result = (result + (chapterName != null ? chapterName.hashCode() : 0)) * 31;
			String imageUrl = this.imageUrl;
			result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
			String likeCount = this.likeCount;
			result = (result + (likeCount != null ? likeCount.hashCode() : 0)) * 31;
			String commentCount = this.commentCount;
			result = (result + (commentCount != null ? commentCount.hashCode() : 0)) * 31;
			String endOfRentalPeriod = this.endOfRentalPeriod;
			result = (result + (endOfRentalPeriod != null ? endOfRentalPeriod.hashCode() : 0)) * 31;
			String publishDate = this.publishDate;
			result = (result + (publishDate != null ? publishDate.hashCode() : 0)) * 31;
			result = (result + (this.alreadyViewed ? 1 : 0)) * 31;
			TitleBadgeBindingModel badgeBindingModel = this.badgeBindingModel;
			result = (result + (badgeBindingModel != null ? badgeBindingModel.hashCode() : 0)) * 31;
			TitleChapterBadgeBindingModel chapterBadgeBindingModel = this.chapterBadgeBindingModel;
			result = (result + (chapterBadgeBindingModel != null ? chapterBadgeBindingModel.hashCode() : 0)) * 31;
			PointConsumptionBindingModel pointConsumptionBindingModel = this.pointConsumptionBindingModel;
			result = (result + (pointConsumptionBindingModel != null ? pointConsumptionBindingModel.hashCode() : 0)) * 31;
			UserPointBindingModel userPointBinding = this.userPointBinding;
			return result + (userPointBinding != null ? userPointBinding.hashCode() : 0);
		}

		@Override
		public String toString() {
			// Prints every field; the first one is printed as id rather than nextChapterId.
			StringBuilder builder = new StringBuilder();
			builder.append("NextChapterBindingModel(id=");
			builder.append(this.nextChapterId);
			builder.append(", chapterName=");
			builder.append(this.chapterName);
			builder.append(", imageUrl=");
			builder.append(this.imageUrl);
			builder.append(", likeCount=");
			builder.append(this.likeCount);
			builder.append(", commentCount=");
			builder.append(this.commentCount);
			builder.append(", endOfRentalPeriod=");
			builder.append(this.endOfRentalPeriod);
			builder.append(", publishDate=");
			builder.append(this.publishDate);
			builder.append(", alreadyViewed=");
			builder.append(this.alreadyViewed);
			builder.append(", badgeBindingModel=");
			builder.append(this.badgeBindingModel);
			builder.append(", chapterBadgeBindingModel=");
			builder.append(this.chapterBadgeBindingModel);
			builder.append(", pointConsumptionBindingModel=");
			builder.append(this.pointConsumptionBindingModel);
			builder.append(", userPointBinding=");
			builder.append(this.userPointBinding);
			builder.append(")");
			return builder.toString();
		}

		public static final class NextChapterBindingModelFactory {
			public NextChapterBindingModelFactory(DefaultConstructorMarker marker) {
			}

			@NotNull
			public final MangaLastPageButtonsBindingModel.NextChapterBindingModel create(@NotNull ChapterOuterClass.Chapter chapter, @NotNull UserPointOuterClass.UserPoint userPoint) {
				// Each primitive is copied straight from the Chapter; for example, 12 likes and 3
				// comments become "12" and "3".
				int id = chapter.getId();
				String chapterName = chapter.getMainName();

				String imageUrl = chapter.getImageUrl();

				String likeCount = String.valueOf(chapter.getNumberOfUserLikes());
				String commentCount = String.valueOf(chapter.getNumberOfComments());
				// Relies on the toString of whatever type getEndOfRentalPeriod returns, so the
				// text depends on that type.
				String endOfRentalPeriod = chapter.getEndOfRentalPeriod().toString();
				String publishDate = chapter.getPublishedDate();

				boolean alreadyViewed = chapter.getAlreadyViewed();
				TitleBadgeBindingModel.Companion titleBadgeBindingModelFactory = TitleBadgeBindingModel.Companion;
				ChapterOuterClass.Chapter.Badge badge = chapter.getBadge();
				// Each sub-model comes from its own factory, fed with the matching part of the
				// Chapter.
				TitleBadgeBindingModel badgeBindingModel = titleBadgeBindingModelFactory.fromChapterBadge(badge);
				TitleChapterBadgeBindingModel.TitleChapterBadgeBindingModelFactory titleChapterBadgeBindingModelFactory = TitleChapterBadgeBindingModel.factory;
				ChapterOuterClass.Chapter.PublishingType publishingType = chapter.getPublishingType();
				TitleChapterBadgeBindingModel chapterBadgeBindingModel = titleChapterBadgeBindingModelFactory.fromPublishingType(publishingType);
				PointConsumptionOuterClass.PointConsumption pointConsumption = chapter.getPointConsumption();
				PointConsumptionBindingModel.PointConsumptionBindingModelFactory pointConsumptionBindingModelFactory = PointConsumptionBindingModel.factory;
				PointConsumptionBindingModel pointConsumptionBindingModel = pointConsumptionBindingModelFactory.fromPointConsumption(pointConsumption);
				// userPoint is converted on every call, so each model reflects the UserPoint
				// passed into that call.
				UserPointBindingModel userPointBinding = UserPointBindingModel.factory.fromProto(userPoint);
				return new MangaLastPageButtonsBindingModel.NextChapterBindingModel(id, chapterName, imageUrl, likeCount, commentCount, endOfRentalPeriod, publishDate, alreadyViewed, badgeBindingModel, chapterBadgeBindingModel, pointConsumptionBindingModel, userPointBinding);
			}
		}
	}

}
