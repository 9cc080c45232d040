/*
 * Drives the main screen's Weekly and Favorite bottom tabs under Robolectric and checks what they
 * show against title lists fetched straight from the API server at AppRule's base URL. Each test
 * signs in fresh and then builds MainActivity. Helpers switch tabs by clicking a bottom-navigation
 * item and idling the main looper, find pager pages by the "f" plus position fragment tag, and
 * wait with AppRule.await until a RecyclerView holds the expected number of rows. Expected data
 * comes from standIn, which sends its own HTTP requests signed with the same hashed uuid the app
 * stores, so the test and the app act as one user. Rows are compared as "name bookmarks" strings.
 */
package com.obnoto.mangapark.w.scene.main;

import static com.obnoto.mangapark.w.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnoto.mangapark.w.AppRule;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.MainActivity;
import com.obnoto.mangapark.w.scene.main.favorite.tab.FavoriteTabFragment;
import com.obnoto.mangapark.w.scene.main.favorite.tab.HistoryTabFragment;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.identifier.SharedPrefsDeviceId;
import app.title.badge.TitleBadgeBindingModel;
import app.weekly.model.WeeklyDay;
import app.weekly.model.WeeklyItemBindingModel;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;
import jp.co.link_u.mangabase.proto.TitleOuterClass.Title;

/**
 * The Weekly tab (a page a day) and the Favorite tab (favourites and history) against the API stand-in,
 * each test as a new user of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WeeklyAndFavoriteTest {
    /**
     * Monday-first English short day names. They serve both as the expected tab labels and,
     * lowercased, as the update_day codes in dayTitles, so position i is the same day in both
     * places.
     */
    private static final List<String> DAYS = List.of("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun");

    @Rule
    public final AppRule app = new AppRule();

    private MainActivity main;

    /**
     * The activity is built only after signIn, so it starts with the identity stored for this
     * test's new user.
     */
    @Before
    public void signInAndOpenMain() {
        // what the login's agree button stores: a new uuid, hence a new user of the stand-in
        app.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void weeklyTabsRunMondayToSundayWithTodayShownFirst() {
        tab(R.id.bottom_navigation_weekly);
        TabLayout tabs = main.findViewById(R.id.tab_layout2);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab uses a custom view, so the label is the first text that the depth-first
            // texts walk finds inside it.
            labels.add(texts(tabs.getTabAt(i).getCustomView()).get(0));
        }
        assertEquals(DAYS, labels);
        // Today's index is the position of its English short name in DAYS; on a Wednesday "Wed"
        // gives 2, so both the selected tab and the pager's current page must be 2.
        int today = DAYS.indexOf(LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        assertEquals(today, tabs.getSelectedTabPosition());
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // One page per day, seven in all.
        assertEquals(7, pager.getAdapter().getItemCount());
        assertEquals(today, pager.getCurrentItem());
    }

    @Test
    public void weeklyPageListsItsDaysTitlesAndATapOpensTheTitle() throws IOException {
        tab(R.id.bottom_navigation_weekly);
        // Today's position is read from the pager rather than from the clock again, so the rest of
        // the test follows whatever page the screen opened on.
        int today = ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem();
        List<Title> todays = dayTitles(today);
        assertRows(todays, awaitRows(dayList(today), todays.size()));

        // The modulo wraps Sunday (6) round to Monday (0), so some other page is always selected.
        int other = (today + 1) % 7;
        ((TabLayout) main.findViewById(R.id.tab_layout2)).getTabAt(other).select();
        List<Title> expected = dayTitles(other);
        List<View> rows = awaitRows(dayList(other), expected.size());
        assertRows(expected, rows);

        // The click should start TitleDetailActivity for the first title of that day, which
        // assertOpensTitle reads back from the started intents.
        rows.get(0).performClick();
        assertOpensTitle(expected.get(0).getId());
    }

    @Test
    public void favoriteTabHasFavoriteAndHistoryPages() {
        tab(R.id.bottom_navigation_favorite);
        TabLayout tabs = main.findViewById(R.id.favorite_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Favorite", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertTrue(favoritePage(0) instanceof FavoriteTabFragment);

        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(favoritePage(1) instanceof HistoryTabFragment);
    }

    @Test
    public void titleBookmarkedInDetailShowsInFavoritesNextTimeAndATapOpensIt() throws IOException {
        tab(R.id.bottom_navigation_favorite);
        // A new user has no favourites; with a count of 0 the wait still needs the page's list to
        // exist and its adapter to report no items.
        assertEquals(0, awaitRows(() -> list(favoritePage(0)), 0).size());

        // Title 6's detail screen is built in the same process; its favorite button may appear
        // only after loading, hence the wait before clicking it.
        TitleDetailActivity detail = Robolectric.buildActivity(TitleDetailActivity.class,
                TitleDetailActivity.navigator.createIntent(main, 6)).setup().get();
        await(() -> detail.findViewById(R.id.favorite_button) != null);
        detail.findViewById(R.id.favorite_button).performClick();
        // Polls the server's bookmark list until the bookmark has landed, so the Favorite page
        // that is opened next has something to show.
        await(() -> standIn("title_list/bookmark?").size() == 1);

        // Leaving the Favorite tab and coming back is what the test relies on for the page to show
        // the new bookmark.
        tab(R.id.bottom_navigation_top_page);
        tab(R.id.bottom_navigation_favorite);
        List<Title> expected = standIn("title_list/bookmark?");
        List<View> rows = awaitRows(() -> list(favoritePage(0)), 1);
        assertRows(expected, rows);

        rows.get(0).performClick();
        assertOpensTitle(6);
    }

    @Test
    public void historyListsTheTitlesReadLatestFirstAndATapOpensOne() throws IOException {
        // Chapter ids follow title*100+chapter, so 101 and 301 are the first chapters of titles 1
        // and 3; 301 is read last.
        read(101);
        read(301);
        tab(R.id.bottom_navigation_favorite);
        ((TabLayout) main.findViewById(R.id.favorite_tab)).getTabAt(1).select();
        List<Title> expected = standIn("title_list/view_history?");
        // History comes back with the latest read first: title 3, then title 1.
        assertEquals(List.of(3, 1), List.of(expected.get(0).getId(), expected.get(1).getId()));
        List<View> rows = awaitRows(() -> list(favoritePage(1)), 2);
        assertRows(expected, rows);

        // The second row is title 1, the one read first.
        rows.get(1).performClick();
        assertOpensTitle(1);
    }

    @Test
    public void weeklyBadgeShowsNewUpOrNothingAsTheTitleSays() throws IOException {
        tab(R.id.bottom_navigation_weekly);
        // Bit set of the badge numbers seen: each row ORs in 1 shifted by its badge's proto
        // number.
        int checked = 0;
        for (int day : new int[]{0, 1}) {
            ((TabLayout) main.findViewById(R.id.tab_layout2)).getTabAt(day).select();
            List<Title> titles = dayTitles(day);
            List<View> rows = awaitRows(dayList(day), titles.size());
            for (int i = 0; i < titles.size(); i++) {
                // The badge container is a ViewGroup whose first child is the ImageView being
                // checked.
                ImageView badge = (ImageView) ((ViewGroup) rows.get(i).findViewById(R.id.ranking_badge)).getChildAt(0);
                Title.Badge expected = titles.get(i).getBadge();
                assertEquals(expected == Title.Badge.NONE ? View.GONE : View.VISIBLE, badge.getVisibility());
                if (expected != Title.Badge.NONE) {
                    // Any shown badge other than NEW is expected to use the up image.
                    assertEquals(expected == Title.Badge.NEW ? R.drawable.ic_new : R.drawable.ic_up,
                            shadowOf(badge.getDrawable()).getCreatedFromResId());
                }
                checked |= 1 << expected.getNumber();
            }
        }
        // 7 is bits 0, 1 and 2, so across Monday and Tuesday the rows must hold badge numbers 0, 1
        // and 2 and no other.
        assertEquals("rows with NONE, NEW and UPDATE seen", 7, checked);
        // a badge this app doesn't know shows none
        Title unknown = Title.newBuilder().setTitleName("x").setListThumbnailUrl("x").setBadgeValue(9).build();
        assertEquals(TitleBadgeBindingModel.Badge.NONE, WeeklyItemBindingModel.companion.fromTitle(unknown).titleBadgeBindingModel.badge);
    }

    @Test
    public void onlyTodaysDayIsSelectedEvenAfterAnotherDayWas() {
        // The cases include both ends of the week and a day in between; for each, exactly one
        // entry may be selected and it must carry today's label.
        for (WeeklyDay today : List.of(new WeeklyDay.Sunday(), new WeeklyDay.Monday(), new WeeklyDay.Saturday())) {
            List<String> selected = new ArrayList<>();
            for (WeeklyDay day : WeeklyDay.Companion.withToday(today)) {
                if (day.selected) {
                    selected.add(day.label);
                }
            }
            assertEquals(List.of(today.label), selected);
        }
    }

    // ---- helpers ----

    private void tab(int id) {
        // The click queues fragment work on the main looper, so idle runs it before the caller
        // looks at the new tab.
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * The Favorite pages are children of the fragment in the main container, so they are looked up
     * in its child fragment manager, unlike the weekly pages that dayList finds in the activity's
     * manager.
     */
    private Fragment favoritePage(int position) {
        Fragment favorite = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        return favorite.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private RecyclerView list(Fragment page) {
        // Returns null while the page or its view does not exist yet, so a polling supplier never
        // throws before the page is created.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
    }

    /** The list of a weekly day's page, once the page is there. */
    private Supplier<RecyclerView> dayList(int position) {
        return () -> {
            FragmentManager fragments = main.getSupportFragmentManager();
            Fragment page = fragments.findFragmentByTag("f" + position);
            // A weekly page's root view is itself the RecyclerView.
            return page == null ? null : (RecyclerView) page.getView();
        };
    }

    /** Waits until the list shows count rows, and returns them. */
    private List<View> awaitRows(Supplier<RecyclerView> list, int count) {
        // The laid-out child count and the adapter count must both equal count. The child count
        // alone can lag behind the data, and the adapter count alone says nothing about rows
        // drawn; the tall screen in @Config lets every row be laid out at once.
        await(() -> list.get() != null && list.get().getChildCount() == count && list.get().getAdapter().getItemCount() == count);
        RecyclerView recyclerView = list.get();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    private static void assertRows(List<Title> expected, List<View> rows) {
        List<String> shown = new ArrayList<>();
        for (View row : rows) {
            // Each row is reduced to "title bookmarks", the same shape assertRows builds from the
            // server's titles, so order and both values are compared in one assertEquals.
            shown.add(((TextView) row.findViewById(R.id.title_text)).getText() + " " + ((TextView) row.findViewById(R.id.fav_count_text)).getText());
        }
        List<String> titles = new ArrayList<>();
        for (Title title : expected) {
            titles.add(title.getTitleName() + " " + title.getNumberOfBookmarks());
        }
        assertEquals(titles, shown);
    }

    private void assertOpensTitle(int titleId) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks the
        // next start.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TitleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(titleId, started.getIntExtra("title_id", -1));
    }

    private List<Title> dayTitles(int position) throws IOException {
        // For position 1 this requests "title_list/update_day?code=tue&"; the trailing "&" lets
        // connect append the secret parameter.
        return standIn("title_list/update_day?code=" + DAYS.get(position).toLowerCase(Locale.ENGLISH) + "&");
    }

    /** The stand-in's title list at path, for this test's user. */
    private static List<Title> standIn(String pathAndQuery) throws IOException {
        try (InputStream in = connect("GET", pathAndQuery).getInputStream()) {
            // Parses the protobuf Response and takes success, then title list, then titles. An
            // error answer has no success part, so the default message gives an empty list.
            return ResponseOuterClass.Response.parseFrom(in).getSuccess().getTitleList().getTitlesList();
        }
    }

    /** Reads a chapter at the stand-in, as the viewer does, for no points. */
    private static void read(int chapterId) throws IOException {
        // Spends zero of each kind of point. The body is empty but is still written and closed so
        // the POST goes out, and a status other than 200 fails the test.
        HttpURLConnection connection = connect("POST", "manga_data?chapter_id=" + chapterId + "&free_point=0&event_point=0&paid_point=0&");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    private static HttpURLConnection connect(String method, String pathAndQuery) throws IOException {
        // The hashed uuid is derived from the same "preference" SharedPreferences file that signIn
        // wrote, so the request is made as the app's current user.
        String secret = new SharedPrefsDeviceId(preferences()).getHashedUuid();
        // pathAndQuery must end in "?" or "&": "title_list/bookmark?" becomes base +
        // "api/v1/title_list/bookmark?secret=" + the hash.
        URL url = new URL(System.getProperty(AppRule.BASE_URL_PROPERTY) + "api/v1/" + pathAndQuery + "secret=" + secret);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    /**
     * Collects TextView texts depth-first in child order, so index 0 is the first text drawn in a
     * tab's custom view.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
