/*
 * Gathers what the viewer's read decision needs about one chapter: its id, image, name, cost, the
 * user's point balances, which point kinds may pay, and its badge. The two companion factories
 * build it either from the next chapter on a manga's last page or from a chapter row on the title
 * detail screen. showViewerReadDialog then reads the type, amount and balances to choose between
 * opening the viewer, the free-read dialog, the read-with-payment dialog and the coin shop. It is
 * immutable, and equals, hashCode and toString cover all seven fields.
 */
package app.viewer.dialog;

import app.lastpage.model.MangaLastPageButtonsBindingModel;
import app.mypage.menu.UserPointBindingModel;
import app.ui.bindingmodel.PointConsumptionBindingModel;
import app.ui.bindingmodel.TitleChapterBadgeBindingModel;
import app.ui.bindingmodel.TitleDetailChapterBindingModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerReadDialogBindingModel {
    public static final Companion Companion = new Companion(null);
    /**
     * The chapter that the viewer, the comment list or the dialogs open. When built from the last
     * page, this is the next chapter's id, not the current one.
     */
    public final int chapterId;
    public final String imageUrl;
    public final String chapterName;
    /**
     * Cost in points. Both factories copy it from pointConsumptionBindingModel.amount, so the two
     * stay equal. showViewerReadDialog opens the chapter straight away when it is 0 or less.
     */
    public final int amount;
    /**
     * The user's free, event and paid balances, which showViewerReadDialog spends in that order.
     * With amount 10 under ANY_ITEMS and balances of free 3, event 4 and paid 5, it spends 3, 4
     * and 3 and shows the read-with-payment dialog. With paid 2 instead, 1 point stays unpaid and
     * the coin shop is offered.
     */
    public final UserPointBindingModel userPointBinding;
    /**
     * Its type decides which balances may pay: NONE means the chapter is free, ANY_ITEMS allows
     * all three kinds and PAID_ONLY allows only paid points. Any other type skips free points but
     * still allows event and paid points.
     */
    public final PointConsumptionBindingModel pointConsumptionBindingModel;
    public final TitleChapterBadgeBindingModel titleChapterBadgeModel;

    public ViewerReadDialogBindingModel(int chapterId, String imageUrl, String chapterName, int amount,
            UserPointBindingModel userPointBinding, PointConsumptionBindingModel pointConsumptionBindingModel,
            TitleChapterBadgeBindingModel titleChapterBadgeModel) {
        this.chapterId = chapterId;
        this.imageUrl = imageUrl;
        this.chapterName = chapterName;
        this.amount = amount;
        this.userPointBinding = userPointBinding;
        this.pointConsumptionBindingModel = pointConsumptionBindingModel;
        this.titleChapterBadgeModel = titleChapterBadgeModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ViewerReadDialogBindingModel) {
                ViewerReadDialogBindingModel other = (ViewerReadDialogBindingModel) o;
                if (chapterId == other.chapterId && Intrinsics.areEqual((Object) imageUrl, (Object) other.imageUrl)
                        && Intrinsics.areEqual((Object) chapterName, (Object) other.chapterName)
                        && amount == other.amount
                        && Intrinsics.areEqual(userPointBinding, other.userPointBinding)
                        && Intrinsics.areEqual(pointConsumptionBindingModel, other.pointConsumptionBindingModel)
                        && Intrinsics.areEqual(titleChapterBadgeModel, other.titleChapterBadgeModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = chapterId * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        // amount is an int, so it is added directly into the same multiply chain as chapterName
        // instead of going through a hashCode call.
        result = ((result + (chapterName != null ? chapterName.hashCode() : 0)) * 31 + amount) * 31;
        result = (result + (userPointBinding != null ? userPointBinding.hashCode() : 0)) * 31;
        result = (result + (pointConsumptionBindingModel != null ? pointConsumptionBindingModel.hashCode() : 0)) * 31;
        return result + (titleChapterBadgeModel != null ? titleChapterBadgeModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ViewerReadDialogBindingModel(chapterId=").append(chapterId).append(", imageUrl=")
                .append(imageUrl).append(", chapterName=").append(chapterName).append(", amount=").append(amount)
                .append(", userPointBinding=").append(userPointBinding).append(", pointConsumptionBindingModel=")
                .append(pointConsumptionBindingModel).append(", titleChapterBadgeModel=")
                .append(titleChapterBadgeModel).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Reads model.nextChapter without a check, so the last page must have a next chapter or
         * this throws a NullPointerException. The cost and balances used are the next chapter's.
         */
        public final ViewerReadDialogBindingModel fromViewerChapterModel(MangaLastPageButtonsBindingModel model) {
            MangaLastPageButtonsBindingModel.NextChapterBindingModel nextChapter = model.nextChapter;
            PointConsumptionBindingModel pointConsumption = nextChapter.pointConsumptionBindingModel;
            return new ViewerReadDialogBindingModel(nextChapter.nextChapterId, nextChapter.imageUrl,
                    nextChapter.chapterName, pointConsumption.amount, nextChapter.userPointBinding,
                    pointConsumption, nextChapter.chapterBadgeBindingModel);
        }

        /**
         * Uses the row's own id as chapterId; every other field is filled the same way as in
         * fromViewerChapterModel.
         */
        public final ViewerReadDialogBindingModel fromChapterReadModel(TitleDetailChapterBindingModel model) {
            PointConsumptionBindingModel pointConsumption = model.pointConsumptionBindingModel;
            return new ViewerReadDialogBindingModel(model.id, model.imageUrl, model.chapterName,
                    pointConsumption.amount, model.userPointBinding, pointConsumption,
                    model.chapterBadgeBindingModel);
        }
    }
}
