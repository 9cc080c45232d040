/*
 * Koin definition function that turns the scope's CommentApi into a CommentRepository; it keeps no
 * state, so INSTANCE is reused.
 */
package app.di.modules;

import app.api.CommentApi;
import app.data.api.CommentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new CommentRepository around the CommentApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class CommentRepositoryFactory extends Lambda implements Function2 {
    public static final CommentRepositoryFactory INSTANCE = new CommentRepositoryFactory();

    public CommentRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // CommentApi is the Kind.Single from ApiModuleDefinition, so every repository built here
        // wraps that same service; if ApiModule is not loaded, the lookup fails.
        return new CommentRepository((CommentApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(CommentApi.class), null, null));
    }
}
