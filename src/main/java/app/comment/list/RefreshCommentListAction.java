/*
 * Callback that ignores its Unit argument and reloads the comment list of the activity held in
 * outer through CommentListActivity.reloadComments.
 */
package app.comment.list;

import androidx.annotation.NonNull;

import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshCommentListAction implements Function1<Unit, Unit> {
    public final ListActivityRef outer;

    public RefreshCommentListAction(ListActivityRef outer) {
        this.outer = outer;
    }

    @Override
    public Unit invoke(@NonNull Unit it) {
        CommentListActivity.reloadComments(outer.activity);
        return Unit.INSTANCE;
    }
}
