/*
 * Turns a Result into a Pair of a success flag and a value, for use as an RxJava mapping function.
 */
package app.result;

public final class ResultToPair<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final ResultToPair instance = new ResultToPair<>();

    @Override
    public Object apply(Object it) {
        kotlin.Pair pair;
        Result result = (Result) it;
        // Loading and Failure both give (false, null), so code downstream cannot tell them apart;
        // Success(v) gives (true, v).
        if (result instanceof Result.Loading) {
            Boolean success = false;
            pair = new kotlin.Pair<>(success, null);
        } else if (result instanceof Result.Success) {
            Object value = ((Result.Success) result).value;
            Boolean success = true;
            pair = new kotlin.Pair<>(success, value);
        } else {
            // Any other Result subclass throws here, and so does a null input, because it fails
            // every instanceof check.
            if (!(result instanceof Result.Failure)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Boolean success = false;
            pair = new kotlin.Pair<>(success, null);
        }
        return pair;
    }
}
