package tools.outline.generated.support;

import androidx.annotation.NonNull;

import app.result.Result;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared stream helpers (startWithLoading, observeOnMainThread), one class for every caller.
 */
public final class Outlines {
    private Outlines() {
    }

    /** {@code startWith(Result.Loading())}: every result stream shows Loading first. */
    @NonNull
    public static <T> Observable<T> startWithLoading(@NonNull Observable<T> observable, @NonNull String message) {
        @SuppressWarnings("unchecked")
        Observable<T> result = observable.startWith((T) new Result.Loading());
        Intrinsics.checkExpressionValueIsNotNull(result, message);
        return result;
    }

    /** {@code observeOn(AndroidSchedulers.mainThread())}. */
    @NonNull
    public static <T> Observable<T> observeOnMainThread(@NonNull Observable<T> observable, @NonNull String message) {
        Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, message);
        return result;
    }
}
