package app.di.modules;

import app.api.BookmarkApi;
import app.data.api.FavoriteRepository;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new FavoriteRepository around the BookmarkApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class UserRepositoryFactory extends Lambda implements Function2 {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    public UserRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new FavoriteRepository((BookmarkApi) ((Scope) scope).a(Reflection.a(BookmarkApi.class), null, null));
    }
}
