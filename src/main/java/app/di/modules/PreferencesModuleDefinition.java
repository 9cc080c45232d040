/*
 * Fills the preferences Koin module with one definition: SharedPreferences, built by
 * PreferencesFactoryDefinition in the root scope. Koin calls invoke with the module under
 * construction as receiver, and nothing is opened until the first lookup.
 */
package app.di.modules;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class PreferencesModuleDefinition extends Lambda implements Function1 {
    public static final PreferencesModuleDefinition INSTANCE = new PreferencesModuleDefinition();

    public PreferencesModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        PreferencesFactoryDefinition definition = PreferencesFactoryDefinition.INSTANCE;
        // Single means every injection of SharedPreferences gets the same instance, which is
        // opened on the first request.
        Kind kind = Kind.Single;
        // With no qualifier and no secondary types, only an unqualified SharedPreferences lookup
        // matches this bean.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, definition, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
