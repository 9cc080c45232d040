package app.di.modules;

import android.content.Context;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Factory for the SharedPreferences bean, built from the Context the scope supplies for
 * Context.class.
 */
public final class PreferencesFactoryDefinition extends Lambda implements Function2 {
    public static final PreferencesFactoryDefinition INSTANCE = new PreferencesFactoryDefinition();

    public PreferencesFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // parametersHolder is ignored, so every call depends only on the scope.
        return PreferencesModule.getSharedPreferences((Context) ((Scope) scope).a(Reflection.a(Context.class), null, null));
    }
}
