package app.di.modules;

import app.device.identifier.HeaderService;
import app.network.ApiClient;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new ApiClient around the HeaderService that the scope supplies; parametersHolder is
 * ignored.
 */
public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        HeaderService headerService = (HeaderService) ((Scope) scope).a(Reflection.a(HeaderService.class), null, null);
        return new ApiClient(headerService);
    }
}
