package app.di.modules;

import app.api.CommentApi;
import app.network.ApiClient;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Returns the CommentApi service created by the ApiClient the scope supplies; parametersHolder is
 * ignored.
 */
public final class ResolveSettingsSource extends Lambda implements Function2 {
    public static final ResolveSettingsSource INSTANCE = new ResolveSettingsSource();

    public ResolveSettingsSource() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return (CommentApi) ((ApiClient) ((Scope) scope).a(Reflection.a(ApiClient.class), null, null)).createService(CommentApi.class);
    }
}
