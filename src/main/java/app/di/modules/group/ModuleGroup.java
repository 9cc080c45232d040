package app.di.modules.group;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/**
 * The view-model modules, one group that ModuleRegistry flattens after the data modules.
 */
public final class ModuleGroup {
    public static final List<Module> modules = CollectionsKt.listOf(org.koin.dsl.ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE));
}
