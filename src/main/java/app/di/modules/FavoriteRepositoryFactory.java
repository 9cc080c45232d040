/*
 * Koin definition function that wraps the scope's BookmarkApi in a FavoriteRepository, keeping no
 * state between calls.
 */
package app.di.modules;

import app.api.BookmarkApi;
import app.data.api.FavoriteRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new FavoriteRepository around the BookmarkApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class FavoriteRepositoryFactory extends Lambda implements Function2 {
    public static final FavoriteRepositoryFactory INSTANCE = new FavoriteRepositoryFactory();

    public FavoriteRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // BookmarkApi is created by ApiServiceFactory as a Kind.Single in ApiModuleDefinition, so
        // each FavoriteRepository built here shares that one service.
        return new FavoriteRepository((BookmarkApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(BookmarkApi.class), null, null));
    }
}
