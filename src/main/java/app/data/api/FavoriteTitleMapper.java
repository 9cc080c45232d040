package app.data.api;

import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass;
import jp.co.link_u.mangabase.proto.ResponseOuterClass;

/**
 * The outcome depends only on the result case. The success body is checked but its content is
 * never used.
 */
public final class FavoriteTitleMapper<T, R> implements g.a.p.d_2<T, R> {
    @Override
    public Object a(Object obj) {
        ResponseOuterClass.Response response = (ResponseOuterClass.Response) obj;
        if (response == null) {
            i.q.c.i_2.a("response");
            throw null;
        }
        ResponseOuterClass.Response.ResultCase resultCase = response.getResultCase();
        if (resultCase != null) {
            switch (resultCase) {
                case SUCCESS:
                    i.q.c.i_2.a((Object) response.getSuccess(), "response.success");
                    return new Result.Success<>(i.k_2.a);
                // The server's ErrorResult is passed on whole in ServerError.
                case ERROR:
                    ErrorResultOuterClass.ErrorResult error = response.getError();
                    i.q.c.i_2.a((Object) error, "response.error");
                    return new Result.Failure<>(new ApiError.ServerError(error));
                default:
                    break;
            }
        }
        // Reached when the result case is null or is any value other than SUCCESS and ERROR.
        return new Result.Failure<>(ApiError.ResultNotSet.instance);
    }
}
