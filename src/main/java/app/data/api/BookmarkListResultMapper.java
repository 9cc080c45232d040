/*
 * Maps a server Response for the bookmark list into a Result that carries a TitleListView. A
 * SUCCESS case yields Success with the title list from the success body. An ERROR case yields
 * Failure(ServerError) built from the error body. Anything else yields Failure(ResultNotSet).
 */
package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import kotlin.jvm.internal.Intrinsics;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass;
import jp.co.link_u.mangabase.proto.TitleListViewOuterClass;

public final class BookmarkListResultMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    @Override
    public final Object apply(Object input) {
        SuccessResultOuterClass.SuccessResult success;
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) input;
        if (response != null) {
            ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
            if (resultCase != null) {
                switch (resultCase) {
                    case SUCCESS:
                        success = response.getSuccess();
                        // Fails fast if the success body is null, before getTitleList is called on
                        // it.
                        Intrinsics.checkExpressionValueIsNotNull(success, "response.success");
                        TitleListViewOuterClass.TitleListView titleList = success.getTitleList();
                        // A missing title list in a successful response is reported as
                        // Failure(Unspecified).
                        if (titleList != null) {
                            return new Result.Success(titleList);
                        }
                        return new Result.Failure(ApiError.Unspecified.INSTANCE);
                    case ERROR:
                        ErrorResultOuterClass.ErrorResult error = response.getError();
                        Intrinsics.checkExpressionValueIsNotNull(error, "response.error");
                        return new Result.Failure(new ApiError.ServerError(error));
                    default:
                        break;
                }
            }
            // Covers a null result case and every case other than the two handled above.
            return new Result.Failure(ApiError.ResultNotSet.INSTANCE);
        }
        // A null input fails here, because checkNotNullParameter throws first.
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }
}
