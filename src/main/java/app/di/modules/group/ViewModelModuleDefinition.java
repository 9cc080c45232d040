/*
 * invoke uses viewModel() to fill the Module that ModuleGroup's builder passes in, adding one
 * definition per screen model. Each lambda runs only when its model is requested and pulls the
 * constructor arguments from the scope through get(). Several repositories are fetched by
 * interface keys such as HomeSource or CommentSource and then cast to their concrete class. Three
 * models also read a positional lookup parameter, so their callers must pass it.
 */
package app.di.modules.group;

import android.content.Context;

import app.about.AboutViewModel;
import app.api.BillingApi;
import app.client.ui.common.scene.shop.ShopViewModel;
import app.comment.list.CommentListViewModel;
import app.comment.post.CommentPostViewModel;
import app.data.api.TitleSource;
import app.data.api.MangaRepository;
import app.data.api.CommentRepository;
import app.data.api.FavoriteSource;
import app.data.api.HomeRepository;
import app.data.api.PointHistoryRepository;
import app.data.api.TitleListSource;
import app.data.api.PointSource;
import app.data.api.PurchaseSource;
import app.data.api.ChapterSource;
import app.data.api.TitleListRepository;
import app.data.api.HomeSource;
import app.data.api.CommentSource;
import app.device.identifier.HeaderService;
import app.home.HomeViewModel;
import app.home.list.FavoriteListViewModel;
import app.home.list.TitleListViewModel;
import app.points.PointHistoryViewModel;
import app.titledetail.flow.TitleDetailViewModel;
import app.uuid.UuidGenerator;
import app.uuid.UuidReader;
import app.viewer.lastpage.LastPageRecommendViewModel;
import app.weekly.WeeklyTitleListViewModel;
import app.weekly.WeeklyViewModel;
import app.weekly.model.WeeklyDay;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Registers every view model a screen looks up, keyed by its own class. Each lookup builds a new
 * one (Kind.Factory); the screen's ViewModelStore keeps it.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    /**
     * The stateless instance that ModuleGroup passes to the module builder.
     */
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // Both UUID models resolve HeaderService, the Kind.Single from ApiModuleDefinition, so
        // they share one SharedPrefsDeviceId.
        viewModel(module, UuidReader.class, (scope, parameters) -> new UuidReader(get(scope, HeaderService.class)));
        viewModel(module, UuidGenerator.class, (scope, parameters) -> new UuidGenerator(get(scope, HeaderService.class)));
        // The HomeSource definition must be a HomeRepository, or the cast throws; a Context
        // definition must also be loaded in the same Koin app.
        viewModel(module, HomeViewModel.class, (scope, parameters) -> new HomeViewModel(get(scope, Context.class), (HomeRepository) get(scope, HomeSource.class)));
        viewModel(module, FavoriteListViewModel.class, (scope, parameters) -> new FavoriteListViewModel(get(scope, FavoriteSource.class)));
        viewModel(module, TitleListViewModel.class, (scope, parameters) -> new TitleListViewModel(get(scope, TitleListSource.class)));
        // Has no dependencies, yet like the others it still gets a new instance on each lookup.
        viewModel(module, WeeklyViewModel.class, (scope, parameters) -> new WeeklyViewModel());
        // The day comes as the only lookup parameter.
        viewModel(module, WeeklyTitleListViewModel.class, (scope, parameters) -> new WeeklyTitleListViewModel((WeeklyDay) parameters.get(0), (TitleListRepository) get(scope, TitleListSource.class)));
        // If any one of the three definitions is missing, the whole lookup fails.
        viewModel(module, AboutViewModel.class, (scope, parameters) -> new AboutViewModel(get(scope, Context.class), get(scope, PointSource.class), get(scope, HeaderService.class)));
        viewModel(module, TitleDetailViewModel.class, (scope, parameters) -> new TitleDetailViewModel(get(scope, TitleSource.class)));
        viewModel(module, LastPageRecommendViewModel.class, (scope, parameters) -> new LastPageRecommendViewModel(get(scope, MangaRepository.class), get(scope, ChapterSource.class), get(scope, TitleSource.class)));
        // The chapter id comes as the only lookup parameter.
        viewModel(module, CommentListViewModel.class, (scope, parameters) -> new CommentListViewModel((Integer) parameters.get(0), (CommentRepository) get(scope, CommentSource.class)));
        // Parameter 0 must be present and an Integer, or the index read or the cast fails; the
        // CommentSource definition must be a CommentRepository.
        viewModel(module, CommentPostViewModel.class, (scope, parameters) -> new CommentPostViewModel((Integer) parameters.get(0), (CommentRepository) get(scope, CommentSource.class)));
        viewModel(module, PointHistoryViewModel.class, (scope, parameters) -> new PointHistoryViewModel(get(scope, PointHistoryRepository.class)));
        // BillingApi comes straight from ApiModuleDefinition's Single, alongside the
        // PurchaseSource definition.
        viewModel(module, ShopViewModel.class, (scope, parameters) -> new ShopViewModel(get(scope, Context.class), get(scope, BillingApi.class), get(scope, PurchaseSource.class)));
        return Unit.INSTANCE;
    }

    /**
     * Resolves the unqualified definition for key with no parameters; because the cast is
     * unchecked, a wrongly typed registration only fails where the caller uses the value as T.
     */
    private static <T> T get(Scope scope, Class<T> key) {
        return (T) scope.get(Reflection.getOrCreateKotlinClass(key), null, null);
    }

    /**
     * The Java form of Koin's viewModel { } declaration.
     */
    private static <T> void viewModel(Module module, Class<T> viewModelClass, Function2<Scope, DefinitionParameters, T> definition) {
        // Kind.Factory in the root scope with no secondary types, so each request builds a new
        // model keyed only by viewModelClass; with override off, two registrations of one class in
        // this module are refused.
        BeanDefinition<T> beanDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(viewModelClass), null, definition, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // Tags the definition's properties as a view model, the step that sets this helper apart
        // from a plain factory definition.
        ModuleExtKt.setIsViewModel(beanDefinition);
    }
}
