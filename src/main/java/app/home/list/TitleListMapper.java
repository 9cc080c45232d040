/*
 * Turns each Result from the view-history stream into a Result over FavoriteBindingModel items,
 * with the same logic as FavoriteMapper. Loading is re-emitted as a fresh Loading, and Success
 * maps each title of the TitleListView through FavoriteBindingModel.Companion.fromTitle, keeping
 * their order. Failure is logged and carries the same exception onward.
 */
package app.home.list;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.home.model.FavoriteBindingModel;

import app.result.Result;

import jp.co.link_u.mangabase.proto.TitleListViewOuterClass;
import jp.co.link_u.mangabase.proto.TitleOuterClass;

/**
 * サービスから型を変換する実装を持つクラス
 */
public final class TitleListMapper<T, R> implements Function<T, R> {

    /**
     * A single shared instance is enough, as apply holds no state.
     */
    public static final TitleListMapper INSTANCE = new TitleListMapper<>();

    @Override
    public Object apply(Object input) {
        Result result = (Result)input;
        if (result == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        if (result instanceof Result.Loading) {
            timber.log.Timber.d("Loading", new Object[0]);
            return new Result.Loading();
        } else {
            if (result instanceof Result.Success) {
                Result.Success value = (Result.Success)result;
                Iterable titlesList = ((TitleListViewOuterClass.TitleListView)value.value).getTitlesList();
                Intrinsics.checkExpressionValueIsNotNull(titlesList, "it.value.titlesList");
                Iterator iterator = titlesList.iterator();
                // Sized to the titles count when the iterable is a Collection, else to a default
                // of 10; no titles gives a Success with an empty list.
                Collection listResultItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(titlesList, 10));

                TitleOuterClass.Title title;
                while(iterator.hasNext()) {
                    title = (TitleOuterClass.Title)iterator.next();
                    FavoriteBindingModel.Companion companion =  FavoriteBindingModel.Companion;
                    Intrinsics.checkExpressionValueIsNotNull(title, "it");
                    listResultItems.add(companion.fromTitle(title));
                }
                return new Result.Success(listResultItems);
            } else if (result instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure)result;
                // Logged at error level, then rewrapped without change.
                timber.log.Timber.e(failure.exception);
                return new Result.Failure(failure.exception);
            } else {
                // Reached only by a Result subtype outside Loading, Success and Failure.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
