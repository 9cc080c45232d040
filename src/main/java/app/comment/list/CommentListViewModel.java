package app.comment.list;

import androidx.annotation.NonNull;

import e.p.v;

import app.comment.binding.CommentBindingModel;
import app.data.api.CommentListErrorMapper;
import app.data.api.CommentListResponseMapper;
import app.data.api.CommentRepository;
import app.data.api.CommentRepositoryImpl;
import app.data.api.DeleteCommentErrorMapper;
import app.data.api.DeleteCommentLikeErrorMapper;
import app.data.api.DeleteCommentLikeResponseMapper;
import app.data.api.DeleteCommentResponseMapper;
import app.data.api.PostCommentLikeErrorMapper;
import app.data.api.PostCommentLikeResponseMapper;
import base.result.Resource;
import app.result.error.ApiError;

import util.RxExtensionsKt;

import g.a.e_2;

import kotlin.Unit;

import jp.co.link_u.mangabase.proto.CommentListViewOuterClass;

/**
 * コメント一覧表示のViewModelクラス
 *
 * @param commentListId コメント一覧表示対象のサーバサイドID
 * @param commentRepository コメントのリポジトリ
 */
public final class CommentListViewModel extends v {
    /**
     * Id of the list to fetch; delete and like calls use each comment's own id instead.
     */
    public final int commentListId;
    public final CommentRepository repository;

    public CommentListViewModel(int commentListId, @NonNull CommentRepository commentRepository) {
        this.commentListId = commentListId;
        this.repository = commentRepository;
    }

    public e_2<Resource<CommentListViewOuterClass.CommentListView, ApiError>> fetchCommentList() {
        // Every call casts the repository to CommentRepositoryImpl; any other CommentRepository
        // implementation throws ClassCastException.
        return RxExtensionsKt.startWithLoading(((CommentRepositoryImpl) repository).api.getComments(commentListId)
                        .a(new CommentListResponseMapper()).b(CommentListErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public e_2<Resource<Unit, ApiError>> deleteComment(int commentId) {
        return RxExtensionsKt.startWithLoading(((CommentRepositoryImpl) repository).api.deleteComment(commentId)
                        .a(new DeleteCommentResponseMapper()).b(DeleteCommentErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    public e_2<Resource<Unit, ApiError>> toggleLike(@NonNull CommentBindingModel commentBindingModel) {
        // The request is chosen from alreadyLiked as the binding model holds it. This method never
        // updates the model, so calling again with the same model repeats the same request until
        // the caller replaces the model with fresh data.
        if (commentBindingModel.alreadyLiked) {
            return RxExtensionsKt.startWithLoading(((CommentRepositoryImpl) repository).api
                            .deleteCommentLike(commentBindingModel.id)
                            .a(new DeleteCommentLikeResponseMapper()).b(DeleteCommentLikeErrorMapper.INSTANCE).a(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        } else {
            return RxExtensionsKt.startWithLoading(((CommentRepositoryImpl) repository).api
                            .postCommentLike(commentBindingModel.id)
                            .a(new PostCommentLikeResponseMapper()).b(PostCommentLikeErrorMapper.INSTANCE).a(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        }
    }
}
