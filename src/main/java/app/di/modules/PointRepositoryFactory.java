/*
 * Koin definition function that feeds the scope's ItemApi into a new PointRepository; it holds no
 * state, so INSTANCE is reused.
 */
package app.di.modules;

import app.api.ItemApi;
import app.data.api.PointRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new PointRepository around the ItemApi the scope supplies; parametersHolder is ignored.
 */
public final class PointRepositoryFactory extends Lambda implements Function2 {
    public static final PointRepositoryFactory INSTANCE = new PointRepositoryFactory();

    public PointRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // ItemApi is built by ApiServiceFactory as a Kind.Single, so every PointRepository
        // instance shares that one service.
        return new PointRepository((ItemApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ItemApi.class), null, null));
    }
}
