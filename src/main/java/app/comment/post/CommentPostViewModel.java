package app.comment.post;

import androidx.annotation.NonNull;

import e.p.v;

import app.data.api.CommentRepository;
import app.data.api.CommentRepositoryImpl;
import app.data.api.PostCommentErrorMapper;
import app.data.api.PostCommentResponseMapper;
import base.result.Resource;
import app.result.error.ApiError;

import util.RxExtensionsKt;

import f.g.a.b;

import g.a.e_2;

import kotlin.Unit;
import kotlin.ranges.IntRange;

/**
 * コメント送信のViewModelクラス
 *
 * @param commentSrcId コメント投稿先のID
 * @param commentRepository コメント送信のリポジトリ
 */
public final class CommentPostViewModel extends v {
    public final int commentSrcId;
    public final CommentRepository commentRepository;
    public final b<String> commentBodyRelay;

    public CommentPostViewModel(int commentSrcId,
                                @NonNull CommentRepository commentRepository) {
        this.commentSrcId = commentSrcId;
        this.commentRepository = commentRepository;
        // Starts as an empty string, so calling postComment before any setCommentBody sends
        // nothing.
        commentBodyRelay = new b<>("");
    }

    public void setCommentBody(@NonNull String commentBody) {
        commentBodyRelay.b(commentBody);
    }

    public e_2<String> observeCommentBody() {
        return commentBodyRelay;
    }

    public e_2<Resource<Unit, ApiError>> postComment() {
        // A null current value returns e_2.f() without calling the API.
        String commentBody = commentBodyRelay.e.get();
        if (commentBody == null) {
            return e_2.f();
        }
        // 本文は1文字以上1000文字以下のみ送信する
        IntRange range = new IntRange(1, 1000);
        int length = commentBody.length();
        // Both bounds are inclusive: 0 or more than 1000 characters are rejected. length() counts
        // UTF-16 units, so a surrogate pair counts as two.
        if (range.getFirst() > length || length > range.getLast()) {
            return e_2.f();
        }
        // Requires a CommentRepositoryImpl; any other CommentRepository throws ClassCastException.
        return RxExtensionsKt.startWithLoading(((CommentRepositoryImpl) commentRepository).api
                        .postComment(commentSrcId, commentBody)
                        .a(new PostCommentResponseMapper()).b(PostCommentErrorMapper.INSTANCE).a(),
                "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
