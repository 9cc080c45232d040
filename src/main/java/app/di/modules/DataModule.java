/*
 * Builds the Koin module holding the data-layer definitions from DataModuleDefinition.
 */
package app.di.modules;

import org.koin.core.module.Module;

public final class DataModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, DataModuleDefinition.INSTANCE);
}
