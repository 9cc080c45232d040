/*
 * Koin definition function that resolves the Android Context from the scope and opens the app's
 * preferences file through PreferencesModule.getSharedPreferences.
 */
package app.di.modules;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreferencesFactoryDefinition extends Lambda implements Function2 {
    public static final PreferencesFactoryDefinition INSTANCE = new PreferencesFactoryDefinition();

    public PreferencesFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // The Context must itself be registered in Koin, or this lookup fails before any file is
        // opened.
        return PreferencesModule.getSharedPreferences((Context) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
