/*
 * Turns a list of comment binding models into Epoxy list models, one per comment, each carrying
 * the comment and the click listeners passed at construction. Epoxy calls buildModels whenever new
 * data is set on the controller.
 */
package com.obnoto.mangapark.w.scene.commentList.adapter;

import com.airbnb.epoxy.TypedEpoxyController;

import app.epoxy.models.CommentListModel;
import app.comment.binding.CommentBindingModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommentListController extends TypedEpoxyController<List<CommentBindingModel>> {
    public final OnClickListeners onClickListeners;

    public CommentListController(OnClickListeners onClickListeners) {
        super();
        if (onClickListeners ==  null) {
            Intrinsics.checkNotNullParameter(null, "onClickListeners");
            throw null;
        }
        this.onClickListeners = onClickListeners;
    }

    @Override
    public void buildModels(final List<CommentBindingModel> data) {
        // A null list builds no models, which leaves the list empty.
        if (data != null) {
            for (final CommentBindingModel item : data) {
                CommentListModel listModel = new CommentListModel();
                // The comment id becomes the Epoxy model id, so ids should differ across the list
                // because Epoxy tracks models by id when diffing.
                listModel.id(new Number[]{item.id});
                listModel.model = item;
                listModel.callback = onClickListeners;
                listModel.addTo(this);
            }
        }
    }

    public interface OnClickListeners {
        void onReportClick(CommentBindingModel data);

        void onLikeClick(CommentBindingModel data);
    }
}
