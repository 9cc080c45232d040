/*
 * Backs the comment list screen with network calls on repository.commentService to load one list,
 * report a comment, and like or unlike a comment. Each method builds the same chain. The service
 * result is mapped to a Result, and onErrorReturn turns any error into a Result value through an
 * operation-specific mapper. The chain is then converted to an Observable and handed to
 * Outlines.startWithLoading, so callers receive failures as Result values in onNext, not as stream
 * errors.
 */
package app.comment.list;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;

import app.comment.binding.CommentBindingModel;
import app.data.api.CommentListErrorMapper;
import app.data.api.CommentListResponseMapper;
import app.data.api.CommentRepository;
import app.data.api.BanCommentErrorMapper;
import app.data.api.DeleteCommentLikeErrorMapper;
import app.data.api.UnitResponseMapper;
import app.data.api.UnitMapper;
import app.data.api.ErrorResultMapper;
import app.data.api.PostCommentLikeMapper;
import app.result.Result;
import app.result.error.ApiError;

import tools.outline.generated.support.Outlines;

import io.reactivex.Observable;

import kotlin.Unit;

import jp.co.link_u.mangabase.proto.CommentListViewOuterClass;

/**
 * コメント一覧表示のViewModelクラス
 *
 * @param commentListId コメント一覧表示対象のサーバサイドID
 * @param commentRepository コメントのリポジトリ
 */
public final class CommentListViewModel extends ViewModel {
    /**
     * Id of the list to fetch; report and like calls use each comment's own id instead.
     */
    public final int commentListId;
    public final CommentRepository repository;

    public CommentListViewModel(int commentListId, @NonNull CommentRepository commentRepository) {
        this.commentListId = commentListId;
        this.repository = commentRepository;
    }

    /**
     * Always fetches the list named by commentListId from the constructor; nothing here pages or
     * takes another list id.
     */
    public Observable<Result<CommentListViewOuterClass.CommentListView, ApiError>> fetchCommentList() {
        return Outlines.startWithLoading(repository.commentService.getComments(commentListId)
                        .map(new CommentListResponseMapper()).onErrorReturn(CommentListErrorMapper.INSTANCE).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * Takes the reported comment's own id, not commentListId, and a success carries only Unit.
     */
    public Observable<Result<Unit, ApiError>> reportComment(int commentId) {
        return Outlines.startWithLoading(repository.commentService.banComment(commentId)
                        .map(new UnitMapper()).onErrorReturn(BanCommentErrorMapper.INSTANCE).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }

    /**
     * Chooses the call from the model's current alreadyLiked flag: true sends deleteCommentLike
     * and false sends postCommentLike, both with commentBindingModel.id. The model is not changed
     * here, so calling twice with the same model repeats the same request.
     */
    public Observable<Result<Unit, ApiError>> toggleLike(@NonNull CommentBindingModel commentBindingModel) {
        if (commentBindingModel.alreadyLiked) {
            return Outlines.startWithLoading(repository.commentService
                            .deleteCommentLike(commentBindingModel.id)
                            .map(new UnitResponseMapper()).onErrorReturn(DeleteCommentLikeErrorMapper.INSTANCE).toObservable(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        } else {
            return Outlines.startWithLoading(repository.commentService
                            .postCommentLike(commentBindingModel.id)
                            .map(new PostCommentLikeMapper()).onErrorReturn(ErrorResultMapper.INSTANCE).toObservable(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        }
    }
}
