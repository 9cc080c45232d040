package app.di.modules;

import app.data.api.TitleSource;
import app.data.api.MangaRepository;
import app.data.api.FavoriteSource;
import app.data.api.PointHistoryRepository;
import app.data.api.TitleListSource;
import app.data.api.PointSource;
import app.data.api.PurchaseSource;
import app.data.api.ChapterSource;
import app.data.api.HomeSource;
import app.data.api.CommentSource;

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
        Kind homeSourceKind = Kind.Single;
        // HomeSource lookups get a HomeRepository from ChapterRepositoryFactory, the only entry
        // here that also needs HeaderService.
        BeanDefinition homeSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeSource.class), null, chapterFactory, homeSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeSource);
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
        Kind titleListSourceKind = Kind.Single;
        // TitleListSource gets a TitleListRepository from
        // SettingsRepositoryFactory.
        BeanDefinition titleListSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleListSource.class), null, settingsFactory, titleListSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleListSource);
        ReaderRepositoryFactory readerFactory = ReaderRepositoryFactory.INSTANCE;
        Kind titleSourceKind = Kind.Single;
        // TitleSource gets a TitleRepository from ReaderRepositoryFactory.
        BeanDefinition titleSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleSource.class), null, readerFactory, titleSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleSource);
        HistoryRepositoryFactory historyFactory = HistoryRepositoryFactory.INSTANCE;
        Kind chapterSourceKind = Kind.Single;
        // ChapterSource gets a ChapterRepository from HistoryRepositoryFactory.
        BeanDefinition chapterSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChapterSource.class), null, historyFactory, chapterSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), chapterSource);
        SearchRepositoryFactory searchFactory = SearchRepositoryFactory.INSTANCE;
        Kind mangaRepositoryKind = Kind.Single;
        // MangaRepository gets a MangaRepositoryImpl from SearchRepositoryFactory.
        BeanDefinition mangaRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(MangaRepository.class), null, searchFactory, mangaRepositoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), mangaRepository);
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        Kind purchaseSourceKind = Kind.Single;
        // PurchaseSource gets a PurchaseVerifier from AnalyticsFactory.
        BeanDefinition purchaseSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PurchaseSource.class), null, analyticsFactory, purchaseSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), purchaseSource);
        NotificationRepositoryFactory notificationFactory = NotificationRepositoryFactory.INSTANCE;
        Kind pointHistoryRepositoryKind = Kind.Single;
        // PointHistoryRepository is a key separate from TitleListSource and gets a
        // PointHistoryRepositoryImpl.
        BeanDefinition pointHistoryRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepository.class), null, notificationFactory, pointHistoryRepositoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryRepository);
        ProfileRepositoryFactory profileFactory = ProfileRepositoryFactory.INSTANCE;
        Kind commentSourceKind = Kind.Single;
        // CommentSource gets a CommentRepository from ProfileRepositoryFactory.
        BeanDefinition commentSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CommentSource.class), null, profileFactory, commentSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), commentSource);
        return Unit.INSTANCE;
    }
}
