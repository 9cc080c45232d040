/*
 * Callback that ignores its Unit argument and finishes the activity held by outer.holder, closing
 * it when the caller invokes this action.
 */
package app.comment.post;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishActivityAction implements Function1<Unit, Unit> {
    public final ActivityRef outer;

    public FinishActivityAction(ActivityRef outer) {
        this.outer = outer;
    }

    @Override
    public Unit invoke(@NonNull Unit it) {
        outer.holder.activity.finish();
        return Unit.INSTANCE;
    }
}
