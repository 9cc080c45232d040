/*
 * Performs the same reload as RefreshCommentListAction, but reaches the activity one step further
 * away through outer.holder.activity, for callers holding an ActivityRef.
 */
package app.comment.list;

import androidx.annotation.NonNull;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshCommentListNestedAction implements Function1<Unit, Unit> {
    public final ActivityRef outer;

    public RefreshCommentListNestedAction(ActivityRef outer) {
        this.outer = outer;
    }

    @Override
    public Unit invoke(@NonNull Unit it) {
        CommentListActivity.reloadComments(outer.holder.activity);
        return Unit.INSTANCE;
    }
}
