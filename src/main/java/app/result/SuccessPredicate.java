package app.result;

public final class SuccessPredicate<T> implements g.a.p.e_2 {
    public static final SuccessPredicate instance = new SuccessPredicate<>();

    @Override
    public boolean a(Object it) {
        i.e_2 pair = (i.e_2) it;
        // A null in e throws NullPointerException when unboxed; non-pair input throws
        // ClassCastException.
        return (Boolean) pair.e;
    }
}
