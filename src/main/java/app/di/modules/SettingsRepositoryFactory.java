package app.di.modules;

import app.api.TitleListApi;
import app.data.api.TitleListRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new TitleListRepository around the TitleListApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class SettingsRepositoryFactory extends Lambda implements Function2 {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new TitleListRepository((TitleListApi) ((Scope) scope).a(Reflection.a(TitleListApi.class), null, null));
    }
}
