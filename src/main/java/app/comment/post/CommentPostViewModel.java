/*
 * Holds the draft text of a new comment and posts it to commentSrcId. The screen pushes edits
 * through setCommentBody and can watch them through observeCommentBody. postComment reads the
 * latest draft when it is called, checks its length, and only then calls the service, with errors
 * turned into Result values by ThrowableMapper.
 */
package app.comment.post;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;

import app.data.api.CommentRepository;
import app.data.api.ThrowableMapper;
import app.data.api.PostCommentMapper;
import app.result.Result;
import app.result.error.ApiError;

import tools.outline.generated.support.Outlines;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.ranges.IntRange;

/**
 * コメント送信のViewModelクラス
 *
 * @param commentSrcId コメント投稿先のID
 * @param commentRepository コメント送信のリポジトリ
 */
public final class CommentPostViewModel extends ViewModel {
    public final int commentSrcId;
    public final CommentRepository commentRepository;
    public final BehaviorRelay<String> commentBodyRelay;

    public CommentPostViewModel(int commentSrcId,
                                @NonNull CommentRepository commentRepository) {
        this.commentSrcId = commentSrcId;
        this.commentRepository = commentRepository;
        // Seeded with an empty string so subscribers and postComment see a value before any edit;
        // an unedited draft is then rejected by the length check.
        commentBodyRelay = BehaviorRelay.createDefault("");
    }

    public void setCommentBody(@NonNull String commentBody) {
        commentBodyRelay.accept(commentBody);
    }

    public Observable<String> observeCommentBody() {
        return commentBodyRelay;
    }

    public Observable<Result<Unit, ApiError>> postComment() {
        // A null current value returns Observable.empty() without calling the API.
        String commentBody = commentBodyRelay.getValue();
        if (commentBody == null) {
            return Observable.empty();
        }
        // 本文は1文字以上1000文字以下のみ送信する
        IntRange range = new IntRange(1, 1000);
        // String.length counts UTF-16 units, so a character outside the Basic Multilingual Plane
        // counts as 2. Example: 1000 units is sent, while 1001 returns empty, as does the empty
        // seed.
        int length = commentBody.length();
        if (range.getFirst() > length || length > range.getLast()) {
            return Observable.empty();
        }
        return Outlines.startWithLoading(commentRepository.commentService
                        .postComment(commentSrcId, commentBody)
                        .map(new PostCommentMapper()).onErrorReturn(ThrowableMapper.instance).toObservable(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
