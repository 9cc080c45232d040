package app.di.modules;

import l.b.b.i.Module;

/**
 * Module created once, at class load, from CacheModuleDefinition.
 */
public final class CacheModule {
    public static final Module module = e.u.w.a(false, false, CacheModuleDefinition.INSTANCE, 3);
}
