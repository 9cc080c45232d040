/*
 * Holds the Koin module that exposes SharedPreferences, and the helper its factory uses to open
 * the preferences file.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.module.Module;

public final class PreferencesModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, PreferencesModuleDefinition.INSTANCE);

    public static final SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }
}
