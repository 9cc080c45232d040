package app.di.modules;

import app.api.CommentApi;
import app.data.api.CommentRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new CommentRepository around the CommentApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new CommentRepository((CommentApi) ((Scope) scope).a(Reflection.a(CommentApi.class), null, null));
    }
}
