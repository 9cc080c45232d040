package app.result;

import i.k_2;

/**
 * エラーを無視し、Unitを返します。
 */
public final class IgnoreError extends i.q.c.j_2 implements i.q.b.b {
    public static final IgnoreError instance = new IgnoreError();

    @Override
    public Object a(Object it) {
        // The argument is never read, so any error, including null, is accepted.
        return k_2.a;
    }

    public IgnoreError() {
        super(1);
    }
}
