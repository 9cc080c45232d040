package app.di.modules;

import android.content.SharedPreferences;

import app.device.identifier.SharedPrefsDeviceId;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Wraps the SharedPreferences registered by PreferencesModuleDefinition, the private "preference"
 * file, in a new SharedPrefsDeviceId.
 */
public final class PreferencesStoreFactory extends Lambda implements Function2 {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        SharedPreferences preferences = (SharedPreferences) ((Scope) scope).a(Reflection.a(SharedPreferences.class), null, null);
        return new SharedPrefsDeviceId(preferences);
    }
}
