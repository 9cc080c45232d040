package app.di.modules;

import app.api.ChapterLikeApi;
import app.data.api.ChapterRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new ChapterRepository around the ChapterLikeApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class HistoryRepositoryFactory extends Lambda implements Function2 {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    public HistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new ChapterRepository((ChapterLikeApi) ((Scope) scope).a(Reflection.a(ChapterLikeApi.class), null, null));
    }
}
