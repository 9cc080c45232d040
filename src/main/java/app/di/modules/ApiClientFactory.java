/*
 * Koin definition function for the ApiClient key. Koin calls invoke with the resolving Scope, and
 * NetworkModuleDefinition registers it as Kind.Single, so Koin keeps and reuses the client it
 * returns.
 */
package app.di.modules;

import app.device.identifier.HeaderService;
import app.network.ApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new ApiClient around the HeaderService that the scope supplies; parametersHolder is
 * ignored.
 */
public final class ApiClientFactory extends Lambda implements Function2 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // ApiModule must also be loaded, because it supplies the HeaderService definition; the
        // lookup runs only when ApiClient is first requested.
        HeaderService headerService = (HeaderService) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(HeaderService.class), null, null);
        return new ApiClient(headerService);
    }
}
