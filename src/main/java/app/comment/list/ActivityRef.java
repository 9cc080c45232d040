package app.comment.list;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

/**
 * The report callback's reference to the dialog listener that holds the comment list activity.
 */
public final class ActivityRef {
    public final ListActivityRef holder;

    public ActivityRef(CommentListActivity activity) {
        this.holder = new ListActivityRef(activity);
    }
}
