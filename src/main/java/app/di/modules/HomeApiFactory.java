/*
 * Koin definition function that resolves the singleton ApiClient from the requesting scope and
 * returns the HomeApi service that ApiClient creates; the parameters-holder argument is not used.
 */
package app.di.modules;

import app.api.HomeApi;
import app.network.ApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class HomeApiFactory extends Lambda implements Function2 {
    public static final HomeApiFactory INSTANCE = new HomeApiFactory();

    public HomeApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return ((ApiClient) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).createService(HomeApi.class);
    }
}
