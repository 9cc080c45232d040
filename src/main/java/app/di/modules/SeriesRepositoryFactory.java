package app.di.modules;

import app.api.ItemApi;
import app.data.api.PointRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new PointRepository around the ItemApi the scope supplies; parametersHolder is ignored.
 */
public final class SeriesRepositoryFactory extends Lambda implements Function2 {
    public static final SeriesRepositoryFactory INSTANCE = new SeriesRepositoryFactory();

    public SeriesRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new PointRepository((ItemApi) ((Scope) scope).a(Reflection.a(ItemApi.class), null, null));
    }
}
