/*
 * Kotlin one-argument function that discards its argument, including null, and returns Unit; a
 * shared copy is kept in instance.
 */
package app.result;

import kotlin.Unit;

/**
 * エラーを無視し、Unitを返します。
 */
public final class IgnoreError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreError instance = new IgnoreError();

    @Override
    public Object invoke(Object it) {
        return Unit.INSTANCE;
    }

    public IgnoreError() {
        super(1);
    }
}
