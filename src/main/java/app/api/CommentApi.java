package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.l_2;
import m.l0.p;

/**
 * コメントに関する処理
 */
public interface CommentApi {

    /**
     * コメント一覧を取得
     *
     * @param chapterId チャプターID
     */
    @m.l0.d_2("/api/v1/comment")
    k_2<ResponseOuterClass.Response> getComments(
            @p("chapter_id") final int chapterId);

    /**
     * コメント投稿
     *
     * @param chapterId チャプターID
     * @param body      内容
     */
    @m.l0.k_2("/api/v1/comment")
    k_2<ResponseOuterClass.Response> postComment(
            @p("chapter_id") final int chapterId,
            @p("body") final String body);

    /**
     * コメントにいいね
     *
     * @param commentId コメントID
     */
    @l_2("/api/v1/comment_like")
    k_2<ResponseOuterClass.Response> likeComment(
            @p("comment_id") final int commentId);

    /**
     * コメントのいいね解除
     *
     * @param commentId コメントID
     */
    @m.l0.a("/api/v1/comment_like")
    k_2<ResponseOuterClass.Response> unlikeComment(
            @p("comment_id") final int commentId);

    /**
     * 通報
     */
    @l_2("/api/v1/comment_ban")
    k_2<ResponseOuterClass.Response> banComment(
            @p("comment_id") final int commentId);
}
