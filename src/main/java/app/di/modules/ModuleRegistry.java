package app.di.modules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.di.modules.group.ModuleGroup;

import l.b.b.i.Module;

/**
 * One static list holding the modules from PreferencesModule, ApiModule, DataModule and
 * CacheModule together with every grouped module.
 */
public final class ModuleRegistry {

    public static final List<List<Module>> moduleGroups = e.u.w.c(ModuleGroup.modules);
    public static final List<Module> modules;

    static {
        List list = i.m.g_2.a(i.m.g_2.a(PreferencesModule.module.a(ApiModule.module), DataModule.module), CacheModule.module);
        // flattens the grouped modules into a single list
        ArrayList flattened = new ArrayList<>();
        // Groups are walked in list order; an empty group adds nothing.
        for (List<Module> group : moduleGroups) {
            e.u.w.a(flattened, group);
        }
        modules = i.m.g_2.a((Collection) list, (Iterable) flattened);
    }
}
