package app.di.modules;

import app.api.MangaDataApi;
import app.data.api.MangaRepositoryImpl;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new MangaRepositoryImpl around the MangaDataApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class SearchRepositoryFactory extends Lambda implements Function2 {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    public SearchRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new MangaRepositoryImpl((MangaDataApi) ((Scope) scope).a(Reflection.a(MangaDataApi.class), null, null));
    }
}
