package app.di.modules;

import app.network.ApiClient;

import i.Unit;
import i.q.b.Function1;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.e.BeanDefinition;
import l.b.b.e.Kind;
import l.b.b.i.Module;

/**
 * Registers one Kind.Single definition keyed by ApiClient and backed by LocalDataSourceFactory.
 */
public final class CacheModuleDefinition extends Lambda implements Function1 {
    public static final CacheModuleDefinition INSTANCE = new CacheModuleDefinition();

    public CacheModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        LocalDataSourceFactory definition = LocalDataSourceFactory.INSTANCE;
        Kind kind = Kind.Single;
        // The Resolve factories look up ApiClient to create their services, so they rely on this
        // key.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.a(ApiClient.class));
        beanDefinition.c = definition;
        module.a(beanDefinition, f.b.c.a.a.a(beanDefinition, kind, false, false));
        return Unit.INSTANCE;
    }
}
