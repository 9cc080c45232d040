/*
 * Populates the data-layer Koin module: for each of ten source and repository interfaces it
 * creates a singleton definition in the module's root scope and adds it to the module's definition
 * set. Each definition is keyed only by its interface type, with no qualifier and no extra bound
 * types. Each one points at a factory object that resolves that repository's dependencies from the
 * scope when it is first requested. DataModule passes INSTANCE to the Koin module builder, which
 * calls invoke with the new module as receiver.
 */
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

public final class DataModuleDefinition extends Lambda implements Function1 {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The module builder passes the module under construction as the receiver, and every
        // definition below is registered into it.
        Module module = (Module) receiver;
        HomeRepositoryFactory homeFactory = HomeRepositoryFactory.INSTANCE;
        // Kind.Single makes Koin create one instance on the first lookup and return that same
        // object afterwards, so every consumer of the root scope shares one HomeSource.
        Kind homeSourceKind = Kind.Single;
        // HomeSource lookups get a HomeRepository from HomeRepositoryFactory, the only entry
        // here that also needs HeaderService.
        BeanDefinition homeSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeSource.class), null, homeFactory, homeSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // addDefinition only stores the bean in the module's definition set; no factory runs here.
        ModuleKt.addDefinition(module.getDefinitions(), homeSource);
        PointRepositoryFactory pointFactory = PointRepositoryFactory.INSTANCE;
        // makeOptions(false, false) leaves override and created-at-start off for every definition
        // in this method, so each instance is built lazily on its first lookup.
        Kind pointSourceKind = Kind.Single;
        // PointSource gets a PointRepository from PointRepositoryFactory.
        BeanDefinition pointSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointSource.class), null, pointFactory, pointSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointSource);
        FavoriteRepositoryFactory favoriteFactory = FavoriteRepositoryFactory.INSTANCE;
        Kind favoriteSourceKind = Kind.Single;
        // FavoriteSource gets a FavoriteRepository from FavoriteRepositoryFactory.
        BeanDefinition favoriteSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FavoriteSource.class), null, favoriteFactory, favoriteSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), favoriteSource);
        TitleListRepositoryFactory titleListFactory = TitleListRepositoryFactory.INSTANCE;
        Kind titleListSourceKind = Kind.Single;
        // TitleListSource gets a TitleListRepository from
        // TitleListRepositoryFactory.
        BeanDefinition titleListSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleListSource.class), null, titleListFactory, titleListSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleListSource);
        TitleRepositoryFactory titleFactory = TitleRepositoryFactory.INSTANCE;
        Kind titleSourceKind = Kind.Single;
        // TitleSource gets a TitleRepository from TitleRepositoryFactory.
        BeanDefinition titleSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TitleSource.class), null, titleFactory, titleSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), titleSource);
        // Worked example: the first request for ChapterSource runs
        // ChapterRepositoryFactory.invoke, which fetches ChapterLikeApi from the same scope and
        // wraps it in a new ChapterRepository; later ChapterSource lookups return that same
        // object.
        ChapterRepositoryFactory chapterFactory = ChapterRepositoryFactory.INSTANCE;
        Kind chapterSourceKind = Kind.Single;
        // ChapterSource gets a ChapterRepository from ChapterRepositoryFactory.
        BeanDefinition chapterSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChapterSource.class), null, chapterFactory, chapterSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), chapterSource);
        // The key here is the MangaRepository interface rather than a Source type, so consumers
        // must ask for MangaRepository to reach this bean.
        MangaRepositoryFactory mangaFactory = MangaRepositoryFactory.INSTANCE;
        Kind mangaRepositoryKind = Kind.Single;
        // MangaRepository gets a MangaRepositoryImpl from MangaRepositoryFactory.
        BeanDefinition mangaRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(MangaRepository.class), null, mangaFactory, mangaRepositoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), mangaRepository);
        // With a null qualifier and an empty secondary-type list, a lookup by the concrete class
        // instead of PurchaseSource will not find this bean.
        PurchaseVerifierFactory purchaseVerifierFactory = PurchaseVerifierFactory.INSTANCE;
        Kind purchaseSourceKind = Kind.Single;
        // PurchaseSource gets a PurchaseVerifier from PurchaseVerifierFactory.
        BeanDefinition purchaseSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PurchaseSource.class), null, purchaseVerifierFactory, purchaseSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), purchaseSource);
        // Registration order does not affect resolution, because each factory looks up its
        // dependencies only when its own definition is first requested; those dependencies just
        // need to be loaded by then.
        PointHistoryRepositoryFactory pointHistoryFactory = PointHistoryRepositoryFactory.INSTANCE;
        Kind pointHistoryRepositoryKind = Kind.Single;
        // PointHistoryRepository is a key separate from TitleListSource and gets a
        // PointHistoryRepositoryImpl.
        BeanDefinition pointHistoryRepository = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PointHistoryRepository.class), null, pointHistoryFactory, pointHistoryRepositoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pointHistoryRepository);
        CommentRepositoryFactory commentFactory = CommentRepositoryFactory.INSTANCE;
        Kind commentSourceKind = Kind.Single;
        // CommentSource gets a CommentRepository from CommentRepositoryFactory.
        BeanDefinition commentSource = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CommentSource.class), null, commentFactory, commentSourceKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), commentSource);
        // Function1 must return an Object, and Unit.INSTANCE is the Kotlin value for a lambda that
        // returns nothing.
        return Unit.INSTANCE;
    }
}
