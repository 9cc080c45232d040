/*
 * Koin's module builder hands a fresh Module to invoke, which adds eleven definitions to the
 * module's definition set. All of them sit in the root scope, have no qualifier and are keyed only
 * by their own class. None is built here: each factory runs on the first lookup of its key, and
 * Koin keeps the result. The order of registration therefore does not matter, but every service
 * lookup fails unless NetworkModule, which supplies ApiClient, is loaded in the same Koin app.
 * Three services use dedicated factory classes and seven share ApiServiceFactory; both routes end
 * in the same createService call on the ApiClient.
 */
package app.di.modules;

import app.api.BillingApi;
import app.api.BookmarkApi;
import app.api.ChapterLikeApi;
import app.api.CommentApi;
import app.api.HomeApi;
import app.api.ItemApi;
import app.api.MangaDataApi;
import app.api.PointHistoryApi;
import app.api.TitleApi;
import app.api.TitleListApi;
import app.device.identifier.HeaderService;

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
 * Registers HeaderService and the ten Retrofit services as Kind.Single definitions; each service
 * comes from the ApiClient that NetworkModule registers.
 */
public final class ApiModuleDefinition extends Lambda implements Function1 {
    /**
     * The one instance that ApiModule passes to the module builder; the class holds no state, so
     * reusing it changes nothing.
     */
    public static final ApiModuleDefinition INSTANCE = new ApiModuleDefinition();

    public ApiModuleDefinition() {
        // Arity 1 matches Function1: the only argument is the Module receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // HeaderService lookups get a SharedPrefsDeviceId over the "preference" file.
        BeanDefinition headerService = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(HeaderService.class), null, SharedPrefsDeviceIdFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // addDefinition puts the definition into the module's set; with override off, a second
        // unqualified HeaderService definition in this module would be refused.
        ModuleKt.addDefinition(module.getDefinitions(), headerService);
        // The empty list means no secondary types, so HomeApi is found only by its own interface.
        // makeOptions(false, false) leaves both override and eager creation off, so the service is
        // built on its first lookup and not at startup.
        BeanDefinition homeApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeApi.class), null, HomeApiFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeApi);
        BeanDefinition commentApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CommentApi.class), null, CommentApiFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), commentApi);
        BeanDefinition pointHistoryApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryApi.class), null, PointHistoryApiFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryApi);
        // A fresh ApiServiceFactory carries the class to create and makes the same createService
        // call that the dedicated HomeApi, CommentApi and PointHistoryApi factories make, only
        // parameterised.
        BeanDefinition billingApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BillingApi.class), null, new ApiServiceFactory(BillingApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), billingApi);
        BeanDefinition bookmarkApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BookmarkApi.class), null, new ApiServiceFactory(BookmarkApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bookmarkApi);
        BeanDefinition chapterLikeApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChapterLikeApi.class), null, new ApiServiceFactory(ChapterLikeApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), chapterLikeApi);
        BeanDefinition itemApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ItemApi.class), null, new ApiServiceFactory(ItemApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), itemApi);
        BeanDefinition mangaDataApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(MangaDataApi.class), null, new ApiServiceFactory(MangaDataApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), mangaDataApi);
        BeanDefinition titleApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleApi.class), null, new ApiServiceFactory(TitleApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleApi);
        BeanDefinition titleListApi = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleListApi.class), null, new ApiServiceFactory(TitleListApi.class), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleListApi);
        // Unit is the value that a Kotlin (Module) -> Unit lambda must return; the module builder
        // ignores it.
        return Unit.INSTANCE;
    }
}
