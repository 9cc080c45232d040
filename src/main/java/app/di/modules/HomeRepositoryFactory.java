/*
 * Koin definition function for HomeRepository. Both dependencies are Kind.Single definitions in
 * ApiModuleDefinition, so every repository it builds shares one HomeApi and one HeaderService.
 */
package app.di.modules;

import app.api.HomeApi;
import app.data.api.HomeRepository;
import app.device.identifier.HeaderService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a HomeRepository from two scope lookups, HomeApi first and then HeaderService;
 * parametersHolder is ignored.
 */
public final class HomeRepositoryFactory extends Lambda implements Function2 {
    public static final HomeRepositoryFactory INSTANCE = new HomeRepositoryFactory();

    public HomeRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope receiver = (Scope) scope;
        // The argument order must match HomeRepository's constructor. HomeApi is resolved first,
        // so if both definitions are missing, the HomeApi failure is the one raised.
        return new HomeRepository((HomeApi) receiver.get(Reflection.getOrCreateKotlinClass(HomeApi.class), null, null), (HeaderService) receiver.get(Reflection.getOrCreateKotlinClass(HeaderService.class), null, null));
    }
}
