package app.di.modules;

import app.api.TitleApi;
import app.data.api.TitleRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new TitleRepository around the TitleApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class ReaderRepositoryFactory extends Lambda implements Function2 {
    public static final ReaderRepositoryFactory INSTANCE = new ReaderRepositoryFactory();

    public ReaderRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new TitleRepository((TitleApi) ((Scope) scope).a(Reflection.a(TitleApi.class), null, null));
    }
}
