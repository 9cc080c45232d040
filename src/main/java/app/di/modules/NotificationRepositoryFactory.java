package app.di.modules;

import app.api.PointHistoryApi;
import app.data.api.PointHistoryRepositoryImpl;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new PointHistoryRepositoryImpl around the PointHistoryApi the scope supplies;
 * parametersHolder is ignored.
 */
public final class NotificationRepositoryFactory extends Lambda implements Function2 {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new PointHistoryRepositoryImpl((PointHistoryApi) ((Scope) scope).a(Reflection.a(PointHistoryApi.class), null, null));
    }
}
