package app.api;

import io.reactivex.Single;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * コメントに関する処理
 */
public interface CommentApi {

    /**
     * コメント一覧を取得
     *
     * @param chapterId チャプターID
     */
    @retrofit2.http.GET("/api/v1/comment")
    Single<ResponseOuterClass.Response> getComments(
            @Query("chapter_id") final int chapterId);

    /**
     * コメント投稿
     *
     * @param chapterId チャプターID
     * @param body      内容
     */
    @retrofit2.http.PUT("/api/v1/comment")
    Single<ResponseOuterClass.Response> postComment(
            @Query("chapter_id") final int chapterId,
            @Query("body") final String body);

    /**
     * コメントにいいね
     *
     * @param commentId コメントID
     */
    @POST("/api/v1/comment_like")
    Single<ResponseOuterClass.Response> postCommentLike(
            @Query("comment_id") final int commentId);

    /**
     * コメントのいいね解除
     *
     * @param commentId コメントID
     */
    @retrofit2.http.DELETE("/api/v1/comment_like")
    Single<ResponseOuterClass.Response> deleteCommentLike(
            @Query("comment_id") final int commentId);

    /**
     * 通報
     */
    @POST("/api/v1/comment_ban")
    Single<ResponseOuterClass.Response> banComment(
            @Query("comment_id") final int commentId);
}
