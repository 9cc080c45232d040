/*
 * Three-state result of an API call: Loading carries nothing, Success holds a value and Failure
 * holds an ApiError. Code such as ResultToPair tells the states apart by checking the concrete
 * subclass with instanceof.
 */
package app.result;

import app.result.error.ApiError;

public abstract class Result<V, E extends ApiError> {

    public Result() {}

    /**
     * ローディング状態
     */
    public static final class Loading<V> extends Result {
        public Loading() {
            super();
        }
    }

    /**
     * 成功状態
     */
    public static final class Success<V> extends Result {
        public final V value;

        public Success(V value) {
            super();
            this.value = value;
        }
    }

    /**
     * 失敗状態
     */
    public static final class Failure<E extends ApiError> extends Result {
        public final E exception;

        public Failure(E exception) {
            super();
            this.exception = exception;
        }
    }
}
