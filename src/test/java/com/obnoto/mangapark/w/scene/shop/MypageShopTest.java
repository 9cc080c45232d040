/*
 * Tests the Mypage tab, the coin shop with its Play Billing purchase flow, and the point
 * acquisition history, each for a freshly signed-in user. setUp resets PlayStore, takes the app's
 * HeaderService from the Koin global context as a SharedPrefsDeviceId so the test can read and
 * remove the stored uuid, and then signs in. UI tests build activities with Robolectric and poll
 * with AppRule.await. texts collects visible TextView strings depth-first, and owned asks the
 * billing library, through a second BillingClient, which purchases remain unconsumed. Two tests
 * call mappers and binding-model factories directly to check which shop items are kept and which
 * icon a history entry uses.
 */
package com.obnoto.mangapark.w.scene.shop;

import static com.obnoto.mangapark.w.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obnoto.mangapark.w.AppRule;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.MainActivity;
import com.obnoto.mangapark.w.scene.acquisitionHistory.AcquisitionHistoryActivity;
import com.obnoto.mangapark.w.scene.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.client.ui.common.scene.shop.ShopViewModel;
import app.databinding.AcquisitionHistoryItemBinding;
import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;
import app.points.history.AcquisitionHistoryBindingModel;
import app.purchase.viewmodel.BillingItemListMapper;
import app.shop.billing.BillingItemBindingModel;
import jp.co.link_u.mangabase.proto.BillingItemListViewOuterClass.BillingItemListView;
import jp.co.link_u.mangabase.proto.BillingItemOuterClass.BillingItem;
import jp.co.link_u.mangabase.proto.PointHistoryOuterClass.PointHistory;
import jp.co.link_u.mangabase.proto.UserPointOuterClass.UserPoint;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 6: the Mypage tab, the coin shop with the Play Billing stand-in, and the point history.
 * A tall screen, so that the whole Mypage menu is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MypageShopTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Started activities are read from the application's shadow, so intents from any activity land
     * in one queue.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    private SharedPrefsDeviceId deviceId;

    /** A new user, as after the entry screen's agree: a stored uuid, a fresh user at the stand-in. */
    @Before
    public void setUp() {
        // Clears purchases and the pay flag left by an earlier test; it is done before signIn and
        // again in tearDown.
        PlayStore.reset();
        // The cast holds only while Koin binds HeaderService to SharedPrefsDeviceId; the tests
        // need it to read and edit the "uuid" preference.
        deviceId = (SharedPrefsDeviceId) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(HeaderService.class), null, null);
        app.signIn();
    }

    @After
    public void tearDown() {
        PlayStore.reset();
    }

    // job 1: the user's points, then the menu; each entry opens what it should
    @Test
    public void mypageShowsPointsThenMenuAndOpensEntries() {
        Activity main = openMypage();
        // A new user starts with 3 free, 5 event and 10 paid points.
        assertEquals("3", text(main, R.id.free_point_text));
        assertEquals("5", text(main, R.id.event_point_text));
        assertEquals("10", text(main, R.id.paid_point_text));
        // menuTexts starts at "Help", so these twelve entries are the whole menu in order.
        assertEquals(Arrays.asList("Help", "Contact us", "How to use", "Others", "News", "Terms of use",
                "Privacy policy", "Specified Commercial Transactions Act", "Payment Services Act", "Copyright",
                "Licenses", "Version 2.0.1"), menuTexts(main));

        tap(main, "Contact us");
        Intent inquiry = shadowOf(context).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), inquiry.getComponent().getClassName());
        String url = ((WebViewActivity.Navigation) inquiry.getSerializableExtra(WebViewActivity.EXTRA_NAVIGATION)).getUrl();
        // The inquiry page URL must carry this user's hashed uuid as its secret parameter.
        assertTrue(url, url.endsWith("?secret=" + deviceId.getHashedUuid()));

        tap(main, "Terms of use");
        assertEquals(WebViewActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());

        tap(main, "Privacy policy");
        Intent browser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The privacy policy opens as an implicit VIEW intent with no component, meaning it leaves
        // the app for a browser, with the page's URL as data.
        assertNull(browser.getComponent());
        assertEquals(WebViewActivity.Navigation.WebPage.PrivacyPolicy.INSTANCE.getUrl(), browser.getDataString());

        tap(main, "Version 2.0.1");
        // The version row starts nothing.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    // job 2: the points button opens the shop
    @Test
    public void pointsButtonOpensShop() {
        Activity main = openMypage();
        main.findViewById(R.id.buy_button).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    // job 3: the server's packs that the store has details for; the back arrow finishes
    @Test
    public void shopListsPacksAndBackArrowFinishes() {
        ShopActivity shop = openShop();
        // Each pack row reads paid coins, "+", bonus event coins and "Buy".
        assertEquals(Arrays.asList("100 coins", "+", "0 coins", "Buy", "300 coins", "+", "30 coins", "Buy",
                "500 coins", "+", "80 coins", "Buy"), texts(list(shop)));

        View up = null;
        for (int i = 0; i < shop.getBinding().toolbar.getChildCount(); i++) {
            View child = shop.getBinding().toolbar.getChildAt(i);
            if ("Navigate up".contentEquals(String.valueOf(child.getContentDescription()))) {
                up = child;
            }
        }
        // The up button is found by content description among the toolbar's children; if none
        // matched, up stays null and the click throws.
        up.performClick();
        assertTrue(shop.isFinishing());
    }

    // job 4: a purchase the test pays is verified, consumed, toasted, and adds the pack's points
    @Test
    public void paidPurchaseIsVerifiedConsumedAndAddsPoints() {
        ShopActivity shop = openShop();
        // Must come before buy, so the purchase flow that buy starts completes as paid.
        PlayStore.payNextPurchase();
        buy(shop, "300 coins");
        await(() -> "Purchase completed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owned().isEmpty());

        Activity main = openMypage();
        // The 300 pack adds 30 event and 300 paid: 5 + 30 = 35 and 10 + 300 = 310.
        assertEquals("35", text(main, R.id.event_point_text));
        assertEquals("310", text(main, R.id.paid_point_text));
    }

    // job 5: from the shop's menu; each entry with detail, date, amount and its kind's icon
    @Test
    public void historyListsEntriesFromShopMenu() {
        ShopActivity shop = openShop();
        shadowOf(shop).clickMenuItem(R.id.shop_menu_acquisition_history);
        assertEquals(AcquisitionHistoryActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());

        // Robolectric records the started activity without launching it, so the history screen is
        // built separately.
        AcquisitionHistoryActivity history = Robolectric.buildActivity(AcquisitionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 3);
        // Three entries, each shown as detail, date and amount, in the order the server returns
        // them.
        assertEquals(Arrays.asList("Login bonus", "2026/01/03", "3", "Campaign bonus", "2026/01/02", "5",
                "Starter coins", "2026/01/01", "10"), texts(list));
        // The icons follow each entry's point kind, using the rules that
        // historyIconIsFirstPositiveKind checks.
        assertEquals(Arrays.asList(R.drawable.ic_f, R.drawable.ic_b, R.drawable.ic_c), icons(list));
    }

    // an unpaid purchase flow verifies nothing: no toast, nothing owned, points unchanged
    @Test
    public void unpaidPurchaseChangesNothing() {
        ShopActivity shop = openShop();
        buy(shop, "500 coins");
        // Nothing was paid; the wait gives any late verification time to show up before the
        // checks.
        await(() -> false, 25);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(owned().isEmpty());
        assertEquals("10", text(openMypage(), R.id.paid_point_text));
    }

    // a purchase whose verification fails stays owned and unconsumed; the next shop's restore sends it again
    @Test
    public void failedVerificationKeepsPurchaseUntilRestore() {
        ShopActivity shop = openShop();
        // Saved so it can be put back later in this test.
        String uuid = deviceId.sharedPreferences.getString("uuid", null);
        // without its uuid the app cannot make the verification request
        deviceId.sharedPreferences.edit().remove("uuid").commit();
        // The purchase is paid at the store, but its verification cannot be sent without the uuid.
        PlayStore.payNextPurchase();
        buy(shop, "100 coins");
        await(() -> false, 25);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The unverified purchase is still owned, so it can be sent again later.
        assertEquals(1, owned().size());

        // commit writes synchronously, so the new ShopActivity built next reads the restored uuid.
        deviceId.sharedPreferences.edit().putString("uuid", uuid).commit();
        Robolectric.buildActivity(ShopActivity.class).setup();
        await(() -> "Purchase completed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owned().isEmpty());
        // The 100 pack was credited once on restore: 10 + 100 = 110.
        assertEquals("110", text(openMypage(), R.id.paid_point_text));
    }

    // the shop lists only the server's items that the store has details for, in server order
    @Test
    public void shopDropsItemsWithoutStoreDetails() throws Exception {
        // The nulls are never touched by the mapper here; the view model only backs the
        // BillingItemsSource.
        ShopViewModel viewModel = new ShopViewModel(context, null, null);
        BillingItemListView items = BillingItemListView.newBuilder()
                .addBillingItems(BillingItem.newBuilder().setId("coin_500").setItem(UserPoint.newBuilder().setPaid(500)))
                .addBillingItems(BillingItem.newBuilder().setId("coin_999").setItem(UserPoint.newBuilder().setPaid(999)))
                .addBillingItems(BillingItem.newBuilder().setId("coin_100").setItem(UserPoint.newBuilder().setPaid(100)))
                .build();
        List<SkuDetails> skus = Arrays.asList(new SkuDetails("{\"productId\":\"coin_100\"}"),
                new SkuDetails("{\"productId\":\"coin_500\"}"));
        // Server items come in the order 500, 999, 100, and store details in the order 100, 500.
        // The result keeps the server's order and drops coin_999, which has no store details.
        List<?> models = (List<?>) new BillingItemListMapper(new ShopViewModel.BillingItemsSource(viewModel))
                .invoke(new Pair<>(skus, items));
        assertEquals(2, models.size());
        assertEquals("coin_500", ((BillingItemBindingModel) models.get(0)).skuDetails.getSku());
        assertEquals("coin_100", ((BillingItemBindingModel) models.get(1)).skuDetails.getSku());
    }

    // a history entry shows its first positive kind in the order event, free, paid; none positive is 0 free
    @Test
    public void historyIconIsFirstPositiveKind() {
        // Event 7 is chosen over free 2 and paid 9.
        AcquisitionHistoryBindingModel mixed = entry(UserPoint.newBuilder().setFree(2).setEvent(7).setPaid(9));
        assertEquals("7", mixed.amount);
        assertEquals(R.drawable.ic_b, mixed.coinIcon);
        // With no event points, free 2 is chosen over paid 9.
        AcquisitionHistoryBindingModel freeAndPaid = entry(UserPoint.newBuilder().setFree(2).setPaid(9));
        assertEquals("2", freeAndPaid.amount);
        assertEquals(R.drawable.ic_f, freeAndPaid.coinIcon);
        // No positive kind shows "0" with the free icon.
        AcquisitionHistoryBindingModel none = entry(UserPoint.newBuilder());
        assertEquals("0", none.amount);
        assertEquals(R.drawable.ic_f, none.coinIcon);
    }

    private static AcquisitionHistoryBindingModel entry(UserPoint.Builder item) {
        return AcquisitionHistoryBindingModel.factory.fromPointHistory(
                PointHistory.newBuilder().setItem(item).setDetail("d").setCreated("1767225600").build());
    }

    private Activity openMypage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_navigation_mypage).performClick();
        // Waits until the points are shown and the menu holds all twelve entries, so callers see
        // the full screen.
        await(() -> main.findViewById(R.id.free_point_text) != null && menuTexts(main).size() == 12);
        return main;
    }

    private ShopActivity openShop() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Waits until the three packs are laid out as rows.
        await(() -> list(shop).getChildCount() == 3);
        return shop;
    }

    private static RecyclerView list(ShopActivity shop) {
        return shop.getBinding().recyclerView;
    }

    private static void buy(ShopActivity shop, String paidText) {
        RecyclerView list = list(shop);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the paid-coins text exactly. If no row matches, an AssertionError names the
            // missing pack.
            if (paidText.equals(((TextView) row.findViewById(R.id.paid_coin_text)).getText().toString())) {
                row.findViewById(R.id.purchase_button).performClick();
                return;
            }
        }
        throw new AssertionError("no pack " + paidText);
    }

    /** The store's owned, unconsumed purchases, as a second client of the store sees them. */
    private List<Purchase> owned() {
        // A separate client with a no-op listener; queryPurchases returns the owned, unconsumed
        // purchases directly.
        BillingClient client = BillingClient.newBuilder(context).setListener((result, purchases) -> { }).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        return client.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> menuTexts(Activity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        List<String> texts = texts(list);
        int start = texts.indexOf("Help");
        // "Help" marks the first menu entry; the point texts before it are dropped. The result is
        // empty while the menu is not yet shown, so openMypage keeps waiting.
        return start < 0 ? new ArrayList<>() : texts.subList(start, texts.size());
    }

    private static void tap(Activity activity, String shown) {
        View view = find(activity.getWindow().getDecorView(), shown);
        assertNotNull(shown, view);
        // Climbs from the matched TextView to the first clickable ancestor, since the menu row
        // rather than its text takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A short settle so the click's work runs before the caller checks started activities.
        await(() -> false, 5);
    }

    private static View find(View view, String shown) {
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only a TextView's own visibility is checked, not its parents'; hidden TextViews are
        // skipped, so the pack and history rows list only what they show.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static List<Integer> icons(RecyclerView list) {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Binds each row to read the coinIcon resource id held by its item.
            icons.add(((AcquisitionHistoryItemBinding) DataBindingUtil.bind(list.getChildAt(i))).item.coinIcon);
        }
        return icons;
    }
}
