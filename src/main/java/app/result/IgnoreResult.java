package app.result;

import i.k_2;

/**
 * 結果を無視し、Unitを返します。
 */
public final class IgnoreResult extends i.q.c.j_2 implements i.q.b.b {
    public static final IgnoreResult instance = new IgnoreResult();

    @Override
    public Object a(Object it) {
        // The argument is never read, so any value, including null, is accepted.
        return k_2.a;
    }

    public IgnoreResult() {
        super(1);
    }
}
