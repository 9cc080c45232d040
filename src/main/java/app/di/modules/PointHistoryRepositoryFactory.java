/*
 * Koin definition function that builds a PointHistoryRepositoryImpl from the scope's
 * PointHistoryApi, with no state of its own.
 */
package app.di.modules;

import app.api.PointHistoryApi;
import app.data.api.PointHistoryRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new PointHistoryRepositoryImpl around the PointHistoryApi the scope supplies;
 * parametersHolder is ignored.
 */
public final class PointHistoryRepositoryFactory extends Lambda implements Function2 {
    public static final PointHistoryRepositoryFactory INSTANCE = new PointHistoryRepositoryFactory();

    public PointHistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // PointHistoryApi is the Single that PointHistoryApiFactory creates, so every repository
        // built here wraps that same service; the lookup fails if ApiModule is not loaded.
        return new PointHistoryRepositoryImpl((PointHistoryApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(PointHistoryApi.class), null, null));
    }
}
