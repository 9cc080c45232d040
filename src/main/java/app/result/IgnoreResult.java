/*
 * Kotlin one-argument function that discards its argument, including null, and returns Unit; a
 * shared copy is kept in instance.
 */
package app.result;

import kotlin.Unit;

/**
 * 結果を無視し、Unitを返します。
 */
public final class IgnoreResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreResult instance = new IgnoreResult();

    @Override
    public Object invoke(Object it) {
        return Unit.INSTANCE;
    }

    public IgnoreResult() {
        super(1);
    }
}
