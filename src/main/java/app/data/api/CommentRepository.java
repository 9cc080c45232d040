/*
 * Comment source that stores the CommentApi it is given. The constructor throws on null, so
 * commentService is never null once built.
 */
package app.data.api;

import app.api.CommentApi;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRepository implements CommentSource {
    public final CommentApi commentService;

    public CommentRepository(CommentApi commentApi) {
        if (commentApi != null) {
            this.commentService = commentApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "commentService");
            throw null;
        }
    }
}
