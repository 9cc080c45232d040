/*
 * Hands the stored Android context to the repository's loadHome call and returns its Observable,
 * whose results carry either a home view proto or an API error. The constructor checks both
 * dependencies before assigning any field.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.api.HomeRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.result.Result;
import app.result.error.ApiError;

import jp.co.link_u.mangabase.proto.HomeViewOuterClass;

public final class HomeViewModel extends ViewModel {

    public final Context context;
    public final HomeRepository homeRepository;

    /**
     * Each call goes back to the repository, and nothing is cached here.
     */
    public final Observable<Result<HomeViewOuterClass.HomeView, ApiError>> homeView() {
        return homeRepository.loadHome(context);
    }

    public HomeViewModel(Context context, HomeRepository homeRepository) {
        super();
        // checkNotNullParameter is given null here, so it throws a NullPointerException naming the
        // parameter, and the throw null after it is never reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (homeRepository == null) {
            Intrinsics.checkNotNullParameter(null, "homeRepository");
            throw null;
        } else {
            this.context = context;
            this.homeRepository = homeRepository;
        }
    }
}
