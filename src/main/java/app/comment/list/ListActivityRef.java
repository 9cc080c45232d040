package app.comment.list;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

/**
 * The comment-list callbacks' reference to the activity they reload or update.
 */
public final class ListActivityRef {
    public final CommentListActivity activity;

    public ListActivityRef(CommentListActivity activity) {
        this.activity = activity;
    }
}
