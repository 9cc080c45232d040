package app.comment.list;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

/**
 * The comment-list load callback's reference to the activity it updates.
 */
public final class ListViewRef {
    public final CommentListActivity activity;

    public ListViewRef(CommentListActivity activity) {
        this.activity = activity;
    }
}
