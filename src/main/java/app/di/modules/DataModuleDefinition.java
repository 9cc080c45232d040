package app.di.modules;

import app.data.api.BillingSource;
import app.data.api.CacheSource;
import app.data.api.FavoriteSource;
import app.data.api.PointHistoryRepository;
import app.data.api.PointHistoryRepositoryContract;
import app.data.api.PointSource;
import app.data.api.PurchaseSource;
import app.data.api.ServiceMarker;
import app.data.api.TitleSource;
import app.data.api.UserSource;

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
 * Registers ten Kind.Single definitions. The key type is what callers look up; the paired factory
 * decides the class built, and its name is no guide to the key.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ChapterRepositoryFactory chapterFactory = ChapterRepositoryFactory.INSTANCE;
        Kind kind = Kind.Single;
        // TitleSource lookups get a HomeRepository from ChapterRepositoryFactory, the only entry
        // here that also needs HeaderService.
        BeanDefinition titleSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleSource.class), null, chapterFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleSource);
        SeriesRepositoryFactory seriesFactory = SeriesRepositoryFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        // PointSource gets a PointRepository from SeriesRepositoryFactory.
        BeanDefinition pointSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointSource.class), null, seriesFactory, kind2, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointSource);
        UserRepositoryFactory userFactory = UserRepositoryFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        // FavoriteSource gets a FavoriteRepository from UserRepositoryFactory.
        BeanDefinition favoriteSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FavoriteSource.class), null, userFactory, kind3, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), favoriteSource);
        SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.INSTANCE;
        Kind kind4 = Kind.Single;
        // PointHistoryRepositoryContract gets a TitleListRepository from
        // SettingsRepositoryFactory.
        BeanDefinition pointHistoryContract = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepositoryContract.class), null, settingsFactory, kind4, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryContract);
        ReaderRepositoryFactory readerFactory = ReaderRepositoryFactory.INSTANCE;
        Kind kind5 = Kind.Single;
        // BillingSource gets a TitleRepository from ReaderRepositoryFactory.
        BeanDefinition billingSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BillingSource.class), null, readerFactory, kind5, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), billingSource);
        HistoryRepositoryFactory historyFactory = HistoryRepositoryFactory.INSTANCE;
        Kind kind6 = Kind.Single;
        // ServiceMarker gets a ChapterRepository from HistoryRepositoryFactory.
        BeanDefinition serviceMarker = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ServiceMarker.class), null, historyFactory, kind6, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceMarker);
        SearchRepositoryFactory searchFactory = SearchRepositoryFactory.INSTANCE;
        Kind kind7 = Kind.Single;
        // CacheSource gets a MangaRepositoryImpl from SearchRepositoryFactory.
        BeanDefinition cacheSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CacheSource.class), null, searchFactory, kind7, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), cacheSource);
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        Kind kind8 = Kind.Single;
        // PurchaseSource gets a PurchaseVerifier from AnalyticsFactory.
        BeanDefinition purchaseSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PurchaseSource.class), null, analyticsFactory, kind8, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), purchaseSource);
        NotificationRepositoryFactory notificationFactory = NotificationRepositoryFactory.INSTANCE;
        Kind kind9 = Kind.Single;
        // PointHistoryRepository is a key separate from PointHistoryRepositoryContract and gets a
        // PointHistoryRepositoryImpl.
        BeanDefinition pointHistoryRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepository.class), null, notificationFactory, kind9, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryRepository);
        ProfileRepositoryFactory profileFactory = ProfileRepositoryFactory.INSTANCE;
        Kind kind10 = Kind.Single;
        // UserSource gets a CommentRepository from ProfileRepositoryFactory.
        BeanDefinition userSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserSource.class), null, profileFactory, kind10, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), userSource);
        return Unit.INSTANCE;
    }
}
