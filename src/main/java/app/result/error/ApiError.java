/*
 * Error types for API results, all Throwables so they can be thrown or held in a Failure.
 * Unspecified and ResultNotSet carry no details and each keeps a shared INSTANCE. Unexpected wraps
 * another Throwable, and ServerError holds the server's ErrorResult protobuf.
 */
package app.result.error;

import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;

public abstract class ApiError extends Throwable {

    public ApiError() {}

    /**
     * エラーの詳細が未指定
     */
    public static final class Unspecified extends ApiError {
        public static final Unspecified INSTANCE = new Unspecified();

        public Unspecified() {
            super();
        }
    }

    /**
     * レスポンスの結果が指定されていない（サーバー不具合）
     */
    public static final class ResultNotSet extends ApiError {
        public static final ResultNotSet INSTANCE = new ResultNotSet();
        public static final String MESSAGE = "result not set(server bug)";

        public ResultNotSet() {
            super();
        }

        /**
         * The message comes from this override because the ApiError constructor takes no message.
         */
        @Override
        public String getMessage() {
            return MESSAGE;
        }
    }

    /**
     * 想定外のエラー
     */
    public static final class Unexpected extends ApiError {
        public final Throwable throwable;

        /**
         * The wrapped throwable is kept in a field, not set as the cause, so getCause() returns
         * null.
         */
        public Unexpected(Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }

    /**
     * サーバーが返却したエラー
     */
    public static final class ServerError extends ApiError {
        public final ErrorResultOuterClass.ErrorResult errorResult;

        /**
         * getMessage is not overridden, so it returns null; the details live only in errorResult.
         */
        public ServerError(ErrorResultOuterClass.ErrorResult errorResult) {
            super();
            this.errorResult = errorResult;
        }
    }

}
