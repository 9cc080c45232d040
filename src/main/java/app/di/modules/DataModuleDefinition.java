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

import i.Unit;
import i.q.b.Function1;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.e.BeanDefinition;
import l.b.b.e.Kind;
import l.b.b.i.Module;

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
        BeanDefinition titleSource = new BeanDefinition(null, null, Reflection.a(TitleSource.class));
        titleSource.c = chapterFactory;
        module.a(titleSource, f.b.c.a.a.a(titleSource, kind, false, false));
        SeriesRepositoryFactory seriesFactory = SeriesRepositoryFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        // PointSource gets a PointRepository from SeriesRepositoryFactory.
        BeanDefinition pointSource = new BeanDefinition(null, null, Reflection.a(PointSource.class));
        pointSource.c = seriesFactory;
        module.a(pointSource, f.b.c.a.a.a(pointSource, kind2, false, false));
        UserRepositoryFactory userFactory = UserRepositoryFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        // FavoriteSource gets a FavoriteRepository from UserRepositoryFactory.
        BeanDefinition favoriteSource = new BeanDefinition(null, null, Reflection.a(FavoriteSource.class));
        favoriteSource.c = userFactory;
        module.a(favoriteSource, f.b.c.a.a.a(favoriteSource, kind3, false, false));
        SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.INSTANCE;
        Kind kind4 = Kind.Single;
        // PointHistoryRepositoryContract gets a TitleListRepository from
        // SettingsRepositoryFactory.
        BeanDefinition pointHistoryContract = new BeanDefinition(null, null, Reflection.a(PointHistoryRepositoryContract.class));
        pointHistoryContract.c = settingsFactory;
        module.a(pointHistoryContract, f.b.c.a.a.a(pointHistoryContract, kind4, false, false));
        ReaderRepositoryFactory readerFactory = ReaderRepositoryFactory.INSTANCE;
        Kind kind5 = Kind.Single;
        // BillingSource gets a TitleRepository from ReaderRepositoryFactory.
        BeanDefinition billingSource = new BeanDefinition(null, null, Reflection.a(BillingSource.class));
        billingSource.c = readerFactory;
        module.a(billingSource, f.b.c.a.a.a(billingSource, kind5, false, false));
        HistoryRepositoryFactory historyFactory = HistoryRepositoryFactory.INSTANCE;
        Kind kind6 = Kind.Single;
        // ServiceMarker gets a ChapterRepository from HistoryRepositoryFactory.
        BeanDefinition serviceMarker = new BeanDefinition(null, null, Reflection.a(ServiceMarker.class));
        serviceMarker.c = historyFactory;
        module.a(serviceMarker, f.b.c.a.a.a(serviceMarker, kind6, false, false));
        SearchRepositoryFactory searchFactory = SearchRepositoryFactory.INSTANCE;
        Kind kind7 = Kind.Single;
        // CacheSource gets a MangaRepositoryImpl from SearchRepositoryFactory.
        BeanDefinition cacheSource = new BeanDefinition(null, null, Reflection.a(CacheSource.class));
        cacheSource.c = searchFactory;
        module.a(cacheSource, f.b.c.a.a.a(cacheSource, kind7, false, false));
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        Kind kind8 = Kind.Single;
        // PurchaseSource gets a PurchaseVerifier from AnalyticsFactory.
        BeanDefinition purchaseSource = new BeanDefinition(null, null, Reflection.a(PurchaseSource.class));
        purchaseSource.c = analyticsFactory;
        module.a(purchaseSource, f.b.c.a.a.a(purchaseSource, kind8, false, false));
        NotificationRepositoryFactory notificationFactory = NotificationRepositoryFactory.INSTANCE;
        Kind kind9 = Kind.Single;
        // PointHistoryRepository is a key separate from PointHistoryRepositoryContract and gets a
        // PointHistoryRepositoryImpl.
        BeanDefinition pointHistoryRepository = new BeanDefinition(null, null, Reflection.a(PointHistoryRepository.class));
        pointHistoryRepository.c = notificationFactory;
        module.a(pointHistoryRepository, f.b.c.a.a.a(pointHistoryRepository, kind9, false, false));
        ProfileRepositoryFactory profileFactory = ProfileRepositoryFactory.INSTANCE;
        Kind kind10 = Kind.Single;
        // UserSource gets a CommentRepository from ProfileRepositoryFactory.
        BeanDefinition userSource = new BeanDefinition(null, null, Reflection.a(UserSource.class));
        userSource.c = profileFactory;
        module.a(userSource, f.b.c.a.a.a(userSource, kind10, false, false));
        return Unit.INSTANCE;
    }
}
