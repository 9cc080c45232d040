package app.di.modules;

import org.koin.core.module.Module;

/**
 * Module created once, at class load, from CacheModuleDefinition.
 */
public final class CacheModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, CacheModuleDefinition.INSTANCE);
}
