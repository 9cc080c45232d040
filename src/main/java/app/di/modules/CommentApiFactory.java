/*
 * Koin definition function for the CommentApi key, which ApiModuleDefinition registers as
 * Kind.Single; it holds no state, so INSTANCE serves every call.
 */
package app.di.modules;

import app.api.CommentApi;
import app.network.ApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Returns the CommentApi service created by the ApiClient the scope supplies; parametersHolder is
 * ignored.
 */
public final class CommentApiFactory extends Lambda implements Function2 {
    public static final CommentApiFactory INSTANCE = new CommentApiFactory();

    public CommentApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // ApiClient is resolved when CommentApi is first requested, and since both are Single,
        // every CommentApi user shares this one service.
        return ((ApiClient) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).createService(CommentApi.class);
    }
}
