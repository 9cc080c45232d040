/*
 * Turns a fetched comment-list response into what the comment list activity reached through outer
 * displays. Each proto comment becomes a CommentBindingModel, and then either the empty-state
 * image or the recycler view is shown. As a Kotlin Function1, it can be passed wherever a callback
 * taking the response is expected, and it always returns Unit.
 */
package app.comment.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

import app.comment.binding.CommentBindingModel;

import java.util.ArrayList;
import java.util.List;

import jp.co.link_u.mangabase.proto.CommentListViewOuterClass;
import jp.co.link_u.mangabase.proto.CommentOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentListViewHandler implements Function1<CommentListViewOuterClass.CommentListView, Unit> {
    public final ListActivityRef outer;

    public CommentListViewHandler(ListActivityRef outer) {
        this.outer = outer;
    }

    @Override
    public Unit invoke(@NonNull CommentListViewOuterClass.CommentListView commentListView) {
        List<CommentOuterClass.Comment> commentsList = commentListView.getCommentsList();
        CommentBindingModel.Companion companion = CommentBindingModel.Companion;
        // Sized to the response count up front; the loop keeps server order and makes one binding
        // model per comment.
        List<CommentBindingModel> commentBindingModels = new ArrayList<>(commentsList.size());
        for (CommentOuterClass.Comment comment : commentsList) {
            commentBindingModels.add(companion.fromComment(comment));
        }

        // With no comments, only visibility changes: the controller is not handed an empty list,
        // so it keeps its earlier data while hidden.
        if (commentBindingModels.isEmpty()) {
            View recyclerView = CommentListActivity.bindingOf(outer.activity).recyclerView;
            recyclerView.setVisibility(View.GONE);
            View noCommentImageView = outer.activity.getBinding().noCommentImageView;
            noCommentImageView.setVisibility(View.VISIBLE);
        } else {
            View noCommentImageView = CommentListActivity.bindingOf(outer.activity).noCommentImageView;
            noCommentImageView.setVisibility(View.GONE);
            View recyclerView = outer.activity.getBinding().recyclerView;
            recyclerView.setVisibility(View.VISIBLE);
            outer.activity.controller.setData(commentBindingModels);
        }
        return Unit.INSTANCE;
    }
}
