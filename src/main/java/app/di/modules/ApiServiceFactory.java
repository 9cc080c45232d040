package app.di.modules;

import app.network.ApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Returns the service of the given interface created by the ApiClient the scope supplies;
 * parametersHolder is ignored.
 */
public final class ApiServiceFactory extends Lambda implements Function2 {
    public final Class serviceClass;

    public ApiServiceFactory(Class serviceClass) {
        super(2);
        this.serviceClass = serviceClass;
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return ((ApiClient) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).createService(serviceClass);
    }
}
