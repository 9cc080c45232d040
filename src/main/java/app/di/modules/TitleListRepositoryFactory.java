/*
 * Koin definition function that wraps the scope's TitleListApi in a new TitleListRepository,
 * keeping no state.
 */
package app.di.modules;

import app.api.TitleListApi;
import app.data.api.TitleListRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new TitleListRepository around the TitleListApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class TitleListRepositoryFactory extends Lambda implements Function2 {
    public static final TitleListRepositoryFactory INSTANCE = new TitleListRepositoryFactory();

    public TitleListRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // TitleListApi is the Single made by ApiServiceFactory and is shared by every repository
        // built here; the lookup fails if ApiModule is not loaded.
        return new TitleListRepository((TitleListApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(TitleListApi.class), null, null));
    }
}
