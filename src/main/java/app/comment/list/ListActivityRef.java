package app.comment.list;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

/**
 * The like callback's reference to the comment list activity it reloads.
 */
public final class ListActivityRef {
    public final CommentListActivity activity;

    public ListActivityRef(CommentListActivity activity) {
        this.activity = activity;
    }
}
