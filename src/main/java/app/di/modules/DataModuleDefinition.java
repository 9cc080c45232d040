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
        Kind titleSourceKind = Kind.Single;
        // TitleSource lookups get a HomeRepository from ChapterRepositoryFactory, the only entry
        // here that also needs HeaderService.
        BeanDefinition titleSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleSource.class), null, chapterFactory, titleSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleSource);
        SeriesRepositoryFactory seriesFactory = SeriesRepositoryFactory.INSTANCE;
        Kind pointSourceKind = Kind.Single;
        // PointSource gets a PointRepository from SeriesRepositoryFactory.
        BeanDefinition pointSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointSource.class), null, seriesFactory, pointSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointSource);
        UserRepositoryFactory userFactory = UserRepositoryFactory.INSTANCE;
        Kind favoriteSourceKind = Kind.Single;
        // FavoriteSource gets a FavoriteRepository from UserRepositoryFactory.
        BeanDefinition favoriteSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FavoriteSource.class), null, userFactory, favoriteSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), favoriteSource);
        SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.INSTANCE;
        Kind pointHistoryContractKind = Kind.Single;
        // PointHistoryRepositoryContract gets a TitleListRepository from
        // SettingsRepositoryFactory.
        BeanDefinition pointHistoryContract = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepositoryContract.class), null, settingsFactory, pointHistoryContractKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryContract);
        ReaderRepositoryFactory readerFactory = ReaderRepositoryFactory.INSTANCE;
        Kind billingSourceKind = Kind.Single;
        // BillingSource gets a TitleRepository from ReaderRepositoryFactory.
        BeanDefinition billingSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BillingSource.class), null, readerFactory, billingSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), billingSource);
        HistoryRepositoryFactory historyFactory = HistoryRepositoryFactory.INSTANCE;
        Kind serviceMarkerKind = Kind.Single;
        // ServiceMarker gets a ChapterRepository from HistoryRepositoryFactory.
        BeanDefinition serviceMarker = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ServiceMarker.class), null, historyFactory, serviceMarkerKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceMarker);
        SearchRepositoryFactory searchFactory = SearchRepositoryFactory.INSTANCE;
        Kind cacheSourceKind = Kind.Single;
        // CacheSource gets a MangaRepositoryImpl from SearchRepositoryFactory.
        BeanDefinition cacheSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CacheSource.class), null, searchFactory, cacheSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), cacheSource);
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        Kind purchaseSourceKind = Kind.Single;
        // PurchaseSource gets a PurchaseVerifier from AnalyticsFactory.
        BeanDefinition purchaseSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PurchaseSource.class), null, analyticsFactory, purchaseSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), purchaseSource);
        NotificationRepositoryFactory notificationFactory = NotificationRepositoryFactory.INSTANCE;
        Kind pointHistoryRepositoryKind = Kind.Single;
        // PointHistoryRepository is a key separate from PointHistoryRepositoryContract and gets a
        // PointHistoryRepositoryImpl.
        BeanDefinition pointHistoryRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepository.class), null, notificationFactory, pointHistoryRepositoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryRepository);
        ProfileRepositoryFactory profileFactory = ProfileRepositoryFactory.INSTANCE;
        Kind userSourceKind = Kind.Single;
        // UserSource gets a CommentRepository from ProfileRepositoryFactory.
        BeanDefinition userSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserSource.class), null, profileFactory, userSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), userSource);
        return Unit.INSTANCE;
    }
}
