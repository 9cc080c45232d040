/*
 * Koin definition function that builds a ChapterRepository around the ChapterLikeApi resolved from
 * the requesting scope; the parameters-holder argument is unused.
 */
package app.di.modules;

import app.api.ChapterLikeApi;
import app.data.api.ChapterRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ChapterRepositoryFactory extends Lambda implements Function2 {
    public static final ChapterRepositoryFactory INSTANCE = new ChapterRepositoryFactory();

    public ChapterRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // Resolves by type alone, with no qualifier or parameters, so only an unqualified
        // ChapterLikeApi definition matches.
        return new ChapterRepository((ChapterLikeApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ChapterLikeApi.class), null, null));
    }
}
