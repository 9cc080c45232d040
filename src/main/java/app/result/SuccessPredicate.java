package app.result;

public final class SuccessPredicate<T> implements io.reactivex.functions.Predicate {
    public static final SuccessPredicate instance = new SuccessPredicate<>();

    @Override
    public boolean test(Object it) {
        kotlin.Pair pair = (kotlin.Pair) it;
        // A null first element throws NullPointerException when unboxed; non-pair input throws
        // ClassCastException.
        return (Boolean) pair.getFirst();
    }
}
