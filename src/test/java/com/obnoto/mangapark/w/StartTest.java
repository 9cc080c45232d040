/*
 * Drives the app's start-up flows under Robolectric against the test API server that AppRule
 * installs: deep-link result logging at app start, the login and terms screen, the main screen's
 * bottom navigation, the Top tab's carousel and ranking, web pages, and deep links. Most tests
 * sign in first (storing a uuid) so that the entry and main screens get past the terms. They then
 * build activities with Robolectric and read the next started intent from the application's
 * shadow. AppRule.await pumps the main looper while network work finishes on other threads. home()
 * fetches the same home response straight from the server, so assertions compare against the data
 * the app loaded.
 */
package com.obnoto.mangapark.w;

import static com.obnoto.mangapark.w.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.obnoto.mangapark.w.scene.MainActivity;
import com.obnoto.mangapark.w.scene.deeplink.DeeplinkActivity;
import com.obnoto.mangapark.w.scene.login.LoginActivity;
import com.obnoto.mangapark.w.scene.main.favorite.FavoriteFragment;
import com.obnoto.mangapark.w.scene.main.mypage.MypageFragment;
import com.obnoto.mangapark.w.scene.main.top.TopFragment;
import com.obnoto.mangapark.w.scene.main.weekly.WeeklyFragment;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;
import com.obnoto.mangapark.w.scene.web.WebViewActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.home.carousel.CarouselIndicatorDecoration;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import jp.co.link_u.mangabase.proto.ActionOuterClass.Action;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass.HomeView;
import jp.co.link_u.mangabase.proto.ResponseOuterClass.Response;
import timber.log.Timber;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: app start, entry, agree, the main screen and its tabs, the Top tab, web pages and the deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The rule's before runs ahead of each test, so the base-URL property and the android id are
     * set before any activity is built. Its after stops the DI container.
     */
    @Rule
    public final AppRule app = new AppRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Tests that install scheduler handlers would otherwise leak them into later tests in the
        // same JVM; reset restores the default schedulers.
        RxJavaPlugins.reset();
        // Removes the recording tree planted by the app-start test, so later tests do not keep
        // appending to its list.
        Timber.uprootAll();
    }

    // job 1: the app's start registers the deep-link result receiver and starts attribution
    @Test
    public void appStartRegistersDeepLinkReceiverAndAttribution() {
        List<String> logged = new ArrayList<>();
        // The tree collects every logged message; the await condition below reads the list from
        // the test thread.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        // Builds a result broadcast in the deep-link dispatch library's format: its action plus
        // URI and error-message extras. The app-start receiver is expected to log it as "Deep link
        // failed: <uri>: <error>".
        Intent result = new Intent("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
                .putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", "parkw://x")
                .putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", "no route");
        // Sent locally, so only a receiver registered with LocalBroadcastManager sees it. No
        // activity is built, because Robolectric creates the Application before the test runs.
        LocalBroadcastManager.getInstance(context).sendBroadcast(result);
        // Both lines must appear. The attribution line is matched by prefix only, since the rest
        // of it depends on the failure reason.
        await(() -> logged.contains("Deep link failed: parkw://x: no route")
                && logged.stream().anyMatch(m -> m.startsWith("Conversion data failed")));
    }

    // job 2: a first start shows the terms
    @Test
    public void firstStartShowsTerms() {
        // No signIn here, so no uuid is stored and the entry screen stays on its terms.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.container).findViewById(R.id.agree_button).isShown());
        // A null next intent proves the screen did not move on to MainActivity.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    // job 2: the terms recreated (turned, say) stay one screen
    @Test
    public void recreatedTermsStayOneScreen() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // recreate destroys the activity and creates it again from saved state. A single child in
        // the container shows the terms content was restored, not added a second time.
        login.recreate();
        assertEquals(1, ((ViewGroup) login.get().findViewById(R.id.container)).getChildCount());
    }

    // job 2: a second start, with a stored uuid, goes to the main screen and the entry finishes
    @Test
    public void secondStartOpensMainScreen() {
        // Stores a uuid before the activity is built; that stored uuid is what lets the entry
        // screen skip the terms.
        app.signIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // getNextStartedActivity removes and returns the oldest intent started so far, and that
        // intent must target MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    // job 3: agreeing stores a new uuid and opens the main screen
    @Test
    public void agreeStoresUuidAndOpensMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.agree_button).performClick();
        // UUID.fromString throws on null or on a malformed value, so this line alone asserts that
        // a well-formed uuid was stored under "uuid".
        UUID.fromString(prefs().getString("uuid", null));
        assertEquals(MainActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    // jobs 3 and 6: the terms link opens the terms page, which loads from the server's pages
    @Test
    public void termsLinkOpensTermsPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.read_the_term).performClick();
        Intent web = shadowOf(context).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is the base-URL property plus web/terms. loadedUrl builds the
        // WebViewActivity from the intent and reads what its WebView actually loaded.
        assertEquals(baseUrl() + "web/terms", loadedUrl(web));
    }

    // job 6: the inquiry page carries the secret; Licenses loads the asset shipped with the app
    @Test
    public void webPagesLoadTheirUrls() throws Exception {
        // The secret becomes a query parameter: Inquiry("abc") must load
        // <base>web/inquiry?secret=abc.
        Intent inquiry = WebViewActivity.Companion.createIntent(context, new WebViewActivity.Navigation.WebPage.Inquiry("abc"));
        assertEquals(baseUrl() + "web/inquiry?secret=abc", loadedUrl(inquiry));
        Intent licenses = WebViewActivity.Companion.createIntent(context, WebViewActivity.Navigation.AssetPage.Licenses.INSTANCE);
        String url = loadedUrl(licenses);
        // Stripping the asset-URL prefix leaves the asset path. Opening it proves the asset ships
        // with the app and carries the expected heading.
        try (InputStream asset = context.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(asset.readAllBytes()).contains("<h1>Licenses</h1>"));
        }
    }

    // job 4: Top shows first; each bottom item shows its fragment in the container, one at a time
    @Test
    public void bottomNavigationSwitchesTabs() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof TopFragment);
        // Parallel arrays of bottom items and expected fragments. The last item returns to Top, so
        // the loop also covers switching back to a tab shown before.
        int[] items = {R.id.bottom_navigation_weekly, R.id.bottom_navigation_favorite, R.id.bottom_navigation_mypage, R.id.bottom_navigation_top_page};
        Class<?>[] fragments = {WeeklyFragment.class, FavoriteFragment.class, MypageFragment.class, TopFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // idle runs the posted fragment transaction; without it the container would still hold
            // the previous fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(main).getClass());
            // A child count of 1 shows the old tab's view was replaced, not stacked under the new
            // one.
            assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.main_fragment_container)).getChildCount());
        }
    }

    // job 4: a recreated main screen keeps the one screen of the chosen tab
    @Test
    public void recreatedMainScreenKeepsTheChosenTab() {
        app.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.bottom_navigation_weekly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, the Weekly choice must survive and must not be joined by a fresh Top
        // fragment.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(controller.get()) instanceof WeeklyFragment);
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_fragment_container)).getChildCount());
    }

    // job 5: Top shows the server's banners one a page with the indicator, then the ranking header and rows
    @Test
    public void topShowsBannersAndRanking() throws Exception {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // More than two children means the carousel at 0, the ranking header at 1 and at least one
        // ranking row at 2 are laid out.
        await(() -> list.getChildCount() > 2);
        // Fetched after the list shows, so the expected banner count and first title come from the
        // data the app just loaded.
        HomeView home = home();
        Carousel carousel = (Carousel) list.getChildAt(0);
        LinearLayoutManager pages = (LinearLayoutManager) carousel.getLayoutManager();
        assertEquals(home.getTopBannersCount(), carousel.getAdapter().getItemCount());
        // Equal first and last visible positions mean exactly one banner page fills the carousel.
        assertEquals(pages.findFirstVisibleItemPosition(), pages.findLastVisibleItemPosition());
        assertTrue(carousel.getItemDecorationAt(0) instanceof CarouselIndicatorDecoration);
        assertEquals("Ranking", ((TextView) list.getChildAt(1)).getText().toString());
        TextView first = list.getChildAt(2).findViewById(R.id.title_text);
        assertEquals(home.getRanking(0).getTitleName(), first.getText().toString());
    }

    // job 5: the banners scrolled away and back keep one indicator
    @Test
    public void bannersScrolledAwayAndBackKeepOneIndicator() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 2);
        // Scrolling far down recycles the carousel's view holder, and scrolling back rebinds it;
        // the rebinding must not add a second indicator decoration.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
        Carousel carousel = (Carousel) list.getChildAt(0);
        int indicators = 0;
        for (int i = 0; i < carousel.getItemDecorationCount(); i++) {
            indicators += carousel.getItemDecorationAt(i) instanceof CarouselIndicatorDecoration ? 1 : 0;
        }
        assertEquals(1, indicators);
    }

    // job 5: the home answer comes from an io thread; Top builds its list on the main thread all the same
    @Test
    public void topBuildsItsListOnTheMainThread() throws Exception {
        // With the io scheduler replaced, the home request's work runs only when triggerActions is
        // called, so the test picks the thread that delivers the answer.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TopFragment's controller is private, so reflection fetches it. The interceptor runs
        // while models are built and records the thread doing the building.
        Field field = TopFragment.class.getDeclaredField("controller");
        field.setAccessible(true);
        List<Thread> builders = Collections.synchronizedList(new ArrayList<>());
        ((EpoxyController) field.get(shown(main))).addInterceptor(models -> builders.add(Thread.currentThread()));
        // triggerActions runs the queued io work on this separate thread. join waits for that work
        // to finish before the main looper is pumped.
        Thread network = new Thread(io::triggerActions);
        network.start();
        network.join();
        await(() -> !builders.isEmpty());
        // The first build must run on the main looper's thread, even though the answer arrived on
        // another one.
        assertEquals(Looper.getMainLooper().getThread(), builders.get(0));
    }

    // job 5: the carousel advances a page every 3 s and wraps from the last page to the first
    @Test
    public void carouselAdvancesEveryThreeSecondsAndWraps() {
        // A virtual clock replaces the computation scheduler, so the auto-advance timer fires only
        // when the test moves the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0) instanceof Carousel);
        Carousel carousel = (Carousel) list.getChildAt(0);
        LinearLayoutManager pages = (LinearLayoutManager) carousel.getLayoutManager();
        int count = carousel.getAdapter().getItemCount();
        // 2 s of virtual time is less than the 3 s period, so the carousel must still show page 0.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Real looper time lets any posted scroll finish before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, pages.findFirstVisibleItemPosition());
        // Each further 3 s moves one page, and page % count wraps. With 3 banners the expected
        // positions are 1, 2, then 0.
        for (int page = 1; page <= count; page++) {
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(page % count, pages.findFirstVisibleItemPosition());
        }
    }

    // job 5: a banner tap opens title detail, the web view or a browser tab, by its action type
    @Test
    public void bannerTapOpensByActionType() throws Exception {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0) instanceof Carousel);
        Carousel carousel = (Carousel) list.getChildAt(0);
        HomeView home = home();
        for (int i = 0; i < home.getTopBannersCount(); i++) {
            // Scrolling and idling lays out banner i; findViewHolderForAdapterPosition returns
            // null for positions that are not laid out.
            carousel.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            carousel.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.banner_image).performClick();
            // Each tap's intent is consumed here, so the next round reads only the intent from its
            // own tap.
            Intent opened = shadowOf(context).getNextStartedActivity();
            Action action = home.getTopBanners(i).getAction();
            if (action.getType() == Action.Type.TITLE) {
                assertEquals(TitleDetailActivity.class.getName(), opened.getComponent().getClassName());
                // A TITLE action must carry the banner's title id as the "title_id" extra; -1
                // marks a missing extra.
                assertEquals(action.getTitleId(), opened.getIntExtra("title_id", -1));
            } else if (action.getType() == Action.Type.WEBVIEW) {
                assertEquals(action.getUrl(), loadedUrl(opened));
            } else {
                // Any other type must open an implicit VIEW intent on the banner URL, with no
                // component, leaving the choice of app to the system.
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertNull(opened.getComponent());
                assertEquals(Uri.parse(action.getUrl()), opened.getData());
            }
        }
    }

    // job 5: a ranking tap opens that title's detail
    @Test
    public void rankingTapOpensTitleDetail() throws Exception {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 2);
        HomeView home = home();
        // Child 2 is the first ranking row, so the id must be that of ranking entry 0.
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(TitleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(home.getRanking(0).getId(), opened.getIntExtra("title_id", -1));
    }

    // job 7: parkw://open/title?id=N opens title detail of title N, reports success and finishes
    @Test
    public void deepLinkOpensTitleAndReportsSuccess() {
        app.signIn();
        // Registered before the activity is built, so the result broadcast sent while it is
        // created is captured.
        List<Intent> results = listenForDeepLinkResults();
        Activity deeplink = Robolectric.buildActivity(DeeplinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("parkw://open/title?id=2"))).setup().get();
        assertTrue(deeplink.isFinishing());
        assertTrue(results.get(0).getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false));
        Intent opened = shadowOf(context).getNextStartedActivity();
        // Feeds the started intent into a real TitleDetailActivity, to check that the query's id=2
        // reaches its titleId.
        TitleDetailActivity detail = Robolectric.buildActivity(TitleDetailActivity.class, opened).setup().get();
        assertEquals(2, detail.titleId.getValue());
    }

    // job 7: a link that matches no route reports the error and finishes without opening anything
    @Test
    public void unmatchedDeepLinkReportsErrorAndFinishes() {
        // No sign-in is needed: routing fails before any screen would open.
        List<Intent> results = listenForDeepLinkResults();
        Activity deeplink = Robolectric.buildActivity(DeeplinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("parkw://open/nothing"))).setup().get();
        assertTrue(deeplink.isFinishing());
        assertNull(shadowOf(context).getNextStartedActivity());
        assertFalse(results.get(0).getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", true));
        // The exact error text the dispatcher reports for a URI with no matching route.
        assertEquals("No registered entity to handle deep link: parkw://open/nothing",
                results.get(0).getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE"));
    }

    private List<Intent> listenForDeepLinkResults() {
        List<Intent> results = new ArrayList<>();
        // Collects every deep-link result broadcast sent from here on, in order; callers read the
        // first entry.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"));
        return results;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment now in the main container, which is the tab the bottom navigation last
        // selected.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Opens the web page activity for the intent and answers the URL its WebView loaded. */
    private static String loadedUrl(Intent web) {
        // Fails early if the intent targets another activity, since building WebViewActivity from
        // it would test the wrong screen.
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // Robolectric's WebView shadow records loadUrl calls; getLastLoadedUrl answers the most
        // recent one.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private android.content.SharedPreferences prefs() {
        // The preferences file in which the agree test expects the uuid.
        return context.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    private static String baseUrl() {
        // Set once per run by AppRule.before. Callers append paths such as web/terms directly to
        // it.
        return System.getProperty(AppRule.BASE_URL_PROPERTY);
    }

    /** The home the API stand-in answers now. */
    private static HomeView home() throws Exception {
        // Calls the home endpoint directly with fixed query values and parses the protobuf
        // Response. getSuccess assumes the server answered with its success branch.
        try (InputStream in = new URL(baseUrl() + "api/v1/home?secret=test&security_key=k&device_token=t").openStream()) {
            return Response.parseFrom(in).getSuccess().getHome();
        }
    }
}
