package app.di.modules;

import app.network.ApiClient;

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

/**
 * Registers one Kind.Single definition keyed by ApiClient and backed by ApiClientFactory.
 */
public final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ApiClientFactory definition = ApiClientFactory.INSTANCE;
        Kind kind = Kind.Single;
        // The Api factories look up ApiClient to create their services, so they rely on this
        // key.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ApiClient.class), null, definition, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
