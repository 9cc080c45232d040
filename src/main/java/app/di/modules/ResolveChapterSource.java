package app.di.modules;

import app.api.HomeApi;
import app.network.ApiClient;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Returns the HomeApi service created by the ApiClient the scope supplies; parametersHolder is
 * ignored.
 */
public final class ResolveChapterSource extends Lambda implements Function2 {
    public static final ResolveChapterSource INSTANCE = new ResolveChapterSource();

    public ResolveChapterSource() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return (HomeApi) ((ApiClient) ((Scope) scope).a(Reflection.a(ApiClient.class), null, null)).createService(HomeApi.class);
    }
}
