package app.di.modules;

import org.koin.core.module.Module;

/**
 * Module created once, at class load, from NetworkModuleDefinition.
 */
public final class NetworkModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.INSTANCE);
}
