/*
 * Converts each Result emitted by the favorites stream into a Result over a list of
 * FavoriteBindingModel. Loading passes through as a new Loading, success turns every title of the
 * TitleListView into a model in order, and failure is logged and rewrapped with the same
 * exception.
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
public final class FavoriteMapper<T, R> implements Function<T, R> {

    /**
     * One stateless instance is shared, since apply keeps nothing between calls.
     */
    public static final FavoriteMapper INSTANCE = new FavoriteMapper<>();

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
            // An empty titles list still yields a Success holding an empty list.
            if (result instanceof Result.Success) {
                Result.Success value = (Result.Success)result;
                Iterable titlesList = ((TitleListViewOuterClass.TitleListView)value.value).getTitlesList();
                Intrinsics.checkExpressionValueIsNotNull(titlesList, "it.value.titlesList");
                Iterator iterator = titlesList.iterator();
                // The capacity is the list's size when it is a Collection, otherwise 10.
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
                // The error is logged before it is passed on unchanged in a new Failure.
                timber.log.Timber.e(failure.exception);
                return new Result.Failure(failure.exception);
            } else {
                // Any Result subtype other than the three above throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
