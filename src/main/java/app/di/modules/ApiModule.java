package app.di.modules;

import org.koin.core.module.Module;

/**
 * Module created once, at class load, from ApiModuleDefinition.
 */
public final class ApiModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ApiModuleDefinition.INSTANCE);
}
