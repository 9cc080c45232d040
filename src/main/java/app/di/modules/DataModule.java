package app.di.modules;

import l.b.b.i.Module;

/**
 * Module created once, at class load, from DataModuleDefinition.
 */
public final class DataModule {
    public static final Module module = e.u.w.a(false, false, DataModuleDefinition.INSTANCE, 3);
}
