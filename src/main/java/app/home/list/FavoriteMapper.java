package app.home.list;

import e.u.w;

import g.a.p.d_2;

import i.q.c.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.home.model2.FavoriteBindingModel;

import app.result.Result;

import jp.co.link_u.mangabase.proto.TitleListViewOuterClass;
import jp.co.link_u.mangabase.proto.TitleOuterClass;

/**
 * サービスから型を変換する実装を持つクラス
 */
public final class FavoriteMapper<T, R> implements d_2<T, R> {

    public static final FavoriteMapper INSTANCE = new FavoriteMapper<>();

    /**
     * Loading and Failure pass through as new instances, and Failure keeps the same exception. A
     * Success has each Title turned into a FavoriteBindingModel. Any other Result subtype throws.
     */
    @Override
    public Object a(Object obj) {
        Result result = (Result)obj;
        if (result == null) {
            i_2.a("it");
            throw null;
        }

        if (result instanceof Result.Loading) {
            n.a.a.c.a("Loading", new Object[0]);
            return new Result.Loading();
        } else {
            if (result instanceof Result.Success) {
                Result.Success value = (Result.Success)result;
                // A Success is expected to carry a TitleListView; any other value fails the cast.
                Iterable titlesList = ((TitleListViewOuterClass.TitleListView)value.value).getTitlesList();
                i_2.a(titlesList, "it.value.titlesList");
                Iterator iterator = titlesList.iterator();
                // An empty titles list yields an empty Success, not a Failure. The input order of
                // titles is kept.
                Collection listResultItems = new ArrayList(w.a(titlesList, 10));

                TitleOuterClass.Title consVar;
                while(iterator.hasNext()) {
                    consVar = (TitleOuterClass.Title)iterator.next();
                    FavoriteBindingModel.Companion newItem =  FavoriteBindingModel.Companion;
                    i_2.a(consVar, "it");
                    listResultItems.add(newItem.fromTitle(consVar));
                }
                return new Result.Success(listResultItems);
            } else if (result instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure)result;
                n.a.a.c.a(failure.exception);
                return new Result.Failure(failure.exception);
            } else {
                throw new i.d_2();
            }
        }
    }
}
