package app.result;

public final class PairSecond<T, R> implements g.a.p.d_2<T, R> {
    public static final PairSecond instance = new PairSecond<>();

    @Override
    public Object a(Object it) {
        i.e_2 pair = (i.e_2) it;
        // Only casts; non-pair input throws ClassCastException, and a null second element passes
        // through.
        return pair.f_3;
    }
}
