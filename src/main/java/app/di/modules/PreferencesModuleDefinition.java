package app.di.modules;

import android.content.SharedPreferences;

import i.Unit;
import i.q.b.Function1;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.e.BeanDefinition;
import l.b.b.e.Kind;
import l.b.b.i.Module;

/**
 * Registers one Kind.Single definition keyed by SharedPreferences and backed by
 * PreferencesFactoryDefinition.
 */
public final class PreferencesModuleDefinition extends Lambda implements Function1 {
    public static final PreferencesModuleDefinition INSTANCE = new PreferencesModuleDefinition();

    public PreferencesModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        PreferencesFactoryDefinition definition = PreferencesFactoryDefinition.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.a(SharedPreferences.class));
        // PreferencesFactoryDefinition is stored on the definition before the module receives it.
        beanDefinition.c = definition;
        module.a(beanDefinition, f.b.c.a.a.a(beanDefinition, kind, false, false));
        return Unit.INSTANCE;
    }
}
