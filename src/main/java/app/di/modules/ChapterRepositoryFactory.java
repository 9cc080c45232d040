package app.di.modules;

import app.api.HomeApi;
import app.data.api.HomeRepository;
import app.device.identifier.HeaderService;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a HomeRepository from two scope lookups, HomeApi first and then HeaderService;
 * parametersHolder is ignored.
 */
public final class ChapterRepositoryFactory extends Lambda implements Function2 {
    public static final ChapterRepositoryFactory INSTANCE = new ChapterRepositoryFactory();

    public ChapterRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope receiver = (Scope) scope;
        return new HomeRepository((HomeApi) receiver.a(Reflection.a(HomeApi.class), null, null), (HeaderService) receiver.a(Reflection.a(HeaderService.class), null, null));
    }
}
