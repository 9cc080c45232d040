package app.di.modules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.di.modules.group.ModuleGroup;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/**
 * One static list holding the modules from PreferencesModule, ApiModule, DataModule and
 * NetworkModule together with every grouped module.
 */
public final class ModuleRegistry {

    public static final List<List<Module>> moduleGroups = CollectionsKt.listOf(ModuleGroup.modules);
    public static final List<Module> modules;

    static {
        List list = CollectionsKt.plus(CollectionsKt.plus(PreferencesModule.module.plus(ApiModule.module), DataModule.module), NetworkModule.module);
        // flattens the grouped modules into a single list
        ArrayList flattened = new ArrayList<>();
        // Groups are walked in list order; an empty group adds nothing.
        for (List<Module> group : moduleGroups) {
            CollectionsKt.addAll(flattened, group);
        }
        modules = CollectionsKt.plus((Collection) list, (Iterable) flattened);
    }
}
