/*
 * Koin definition function that builds a TitleRepository around the scope's TitleApi, holding no
 * state of its own.
 */
package app.di.modules;

import app.api.TitleApi;
import app.data.api.TitleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new TitleRepository around the TitleApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class TitleRepositoryFactory extends Lambda implements Function2 {
    public static final TitleRepositoryFactory INSTANCE = new TitleRepositoryFactory();

    public TitleRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // TitleApi is a Kind.Single from ApiModuleDefinition, so each TitleRepository built here
        // shares that one service.
        return new TitleRepository((TitleApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(TitleApi.class), null, null));
    }
}
