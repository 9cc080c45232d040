/*
 * Koin definition function that builds the concrete MangaRepositoryImpl; it holds no state, so the
 * one INSTANCE can back its definition.
 */
package app.di.modules;

import app.api.MangaDataApi;
import app.data.api.MangaRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new MangaRepositoryImpl around the MangaDataApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class MangaRepositoryFactory extends Lambda implements Function2 {
    public static final MangaRepositoryFactory INSTANCE = new MangaRepositoryFactory();

    public MangaRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // MangaDataApi is the Single that ApiServiceFactory creates in ApiModuleDefinition, so all
        // repositories built here share it.
        return new MangaRepositoryImpl((MangaDataApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MangaDataApi.class), null, null));
    }
}
