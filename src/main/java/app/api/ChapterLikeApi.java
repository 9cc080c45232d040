package app.api;

import g.a.k_2;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

import m.l0.l_2;
import m.l0.p;

/**
 * チャプターへのいいね処理
 */
public interface ChapterLikeApi {

    /**
     * This interface has no call to undo a chapter like.
     */
    @l_2("/api/v1/chapter_like")
    k_2<ResponseOuterClass.Response> likeChapter(
            @p("chapter_id") final int chapterId);

}
