/*
 * Koin definition function behind the HeaderService key in ApiModuleDefinition. That definition is
 * Kind.Single, so ApiClient, HomeRepository and every view model that asks for HeaderService share
 * the one SharedPrefsDeviceId built here.
 */
package app.di.modules;

import android.content.SharedPreferences;

import app.device.identifier.SharedPrefsDeviceId;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Wraps the SharedPreferences registered by PreferencesModuleDefinition, the private "preference"
 * file, in a new SharedPrefsDeviceId.
 */
public final class SharedPrefsDeviceIdFactory extends Lambda implements Function2 {
    public static final SharedPrefsDeviceIdFactory INSTANCE = new SharedPrefsDeviceIdFactory();

    public SharedPrefsDeviceIdFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // Fails unless a SharedPreferences definition is loaded in the same Koin app.
        SharedPreferences preferences = (SharedPreferences) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        return new SharedPrefsDeviceId(preferences);
    }
}
