package app.di.modules;

import app.api.PointHistoryApi;
import app.network.ApiClient;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Returns the PointHistoryApi service created by the ApiClient the scope supplies;
 * parametersHolder is ignored.
 */
public final class ResolveUserDataSource extends Lambda implements Function2 {
    public static final ResolveUserDataSource INSTANCE = new ResolveUserDataSource();

    public ResolveUserDataSource() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return (PointHistoryApi) ((ApiClient) ((Scope) scope).a(Reflection.a(ApiClient.class), null, null)).createService(PointHistoryApi.class);
    }
}
