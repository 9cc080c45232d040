package app.result;

public final class PairSecond<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final PairSecond instance = new PairSecond<>();

    @Override
    public Object apply(Object it) {
        kotlin.Pair pair = (kotlin.Pair) it;
        // Only casts; non-pair input throws ClassCastException, and any null second element passes
        // through.
        return pair.getSecond();
    }
}
