package app.comment.post;

import com.obnoto.mangapark.w.scene.commentAdd.CommentAddActivity;

/**
 * The post callback's reference to the post button's listener, which holds the comment add
 * activity.
 */
public final class ActivityRef {
    public final Holder holder;

    public ActivityRef(CommentAddActivity activity) {
        this.holder = new Holder(activity);
    }

    public static final class Holder {
        public final CommentAddActivity activity;

        public Holder(CommentAddActivity activity) {
            this.activity = activity;
        }
    }
}
