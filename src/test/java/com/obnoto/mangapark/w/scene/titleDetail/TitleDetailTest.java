/*
 * Drives TitleDetailActivity under Robolectric against the app's backing API. Most tests first
 * call open(), which returns only once four chapter rows are laid out, then click rows or buttons
 * and check what follows. A read decision shows up in one of two ways: which of three dialog
 * fragments is showing, checked by dialog(), which also requires the other two to be hidden, or
 * the chapter id and point extras of the intent that starts MangaViewerActivity, checked by
 * assertViewer(). The last four tests skip the chapter rows and feed synthetic costs and balances
 * for chapter 9 through decide(). The helpers see only rows the RecyclerView has attached, so the
 * rows must fit on the configured screen.
 */
package com.obnoto.mangapark.w.scene.titleDetail;

import static com.obnoto.mangapark.w.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnoto.mangapark.w.AppRule;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.mangaViewer.MangaViewerActivity;
import com.obnoto.mangapark.w.scene.shop.ShopActivity;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerFreeReadConfirmDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerPurchaseCoinDialog;
import com.obnoto.mangapark.w.scene.titleDetail.dialog.ViewerReadWithPaymentDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.data.api.MangaRepository;
import app.data.api.MangaRepositoryImpl;
import app.mypage.menu.UserPointBindingModel;
import app.ui.bindingmodel.PointConsumptionBindingModel;
import app.ui.bindingmodel.PointConsumptionBindingModel.PointConsumptionType;
import app.ui.bindingmodel.TitleChapterBadgeBindingModel;
import app.viewer.dialog.ViewerReadDialogBindingModel;

import kotlin.jvm.internal.Reflection;

/**
 * Title detail against the API stand-in (titles 1-8; chapter n of title t has id t*100+n: n=1 free,
 * n=2 ANY_ITEMS 1, n=3 EVENT_OR_PAID 2, n=4 PAID_ONLY 3; a new user has free 3, event 5, paid 10).
 * Each test signs in as a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TitleDetailTest {

    @Rule
    public final AppRule app = new AppRule();

    @Before
    public void signIn() {
        // what the login's agree button stores: a new uuid, hence a new user of the stand-in
        app.signIn();
    }

    @Test
    public void opensTheTitleWithItsChaptersAndExpandsTheDescription() {
        // Because open() waits for the chapter list, the title header is already bound when these
        // assertions run.
        TitleDetailActivity activity = open(2).get();
        assertEquals("Iron Garden", text(activity, R.id.title_text));
        assertEquals("Ren Sato", text(activity, R.id.author_text));
        // texts() lists the non-empty texts of first_button's parent container in layout order,
        // and the episode count is the first of them.
        assertEquals("4 episodes", texts(activity.findViewById(R.id.first_button).getParent()).get(0));
        assertEquals(List.of("Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4"), chapterNames(activity));
        View row = chapterRow(activity, "Chapter 1");
        assertEquals("2026/01/06", text(row, R.id.publish_date_text));
        assertEquals("12", text(row, R.id.like_count_text));
        assertEquals("2", text(row, R.id.comment_count_text));

        TextView description = activity.findViewById(R.id.description_text);
        // The description starts collapsed to two lines; clicking expand_layout lifts the limit to
        // Integer.MAX_VALUE. The condition re-finds the view on each check instead of reusing the
        // local variable.
        assertEquals(2, description.getMaxLines());
        activity.findViewById(R.id.expand_layout).performClick();
        await(() -> ((TextView) activity.findViewById(R.id.description_text)).getMaxLines() == Integer.MAX_VALUE);
    }

    @Test
    public void deepLinkOpensTheTitleFromItsStringId() {
        // The deep-link path passes the id as the String "3" together with is_deep_link_flag,
        // unlike open(), which builds an int-id intent through the navigator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleDetailActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("id", "3");
        TitleDetailActivity activity = Robolectric.buildActivity(TitleDetailActivity.class, intent).setup().get();
        // This test does not use open(), so it waits for the four chapters itself before reading
        // the title.
        await(() -> chapterNames(activity).size() == 4);
        assertEquals("Lantern Street", text(activity, R.id.title_text));
    }

    @Test
    public void tabsListFirstOldestAndLatestNewest() {
        TitleDetailActivity activity = open(1).get();
        activity.findViewById(R.id.latest_button).performClick();
        // Wait until the first row flips to the newest chapter before comparing the whole list, so
        // the assertion does not read a half-updated list.
        await(() -> chapterNames(activity).get(0).equals("Chapter 4"));
        assertEquals(List.of("Chapter 4", "Chapter 3", "Chapter 2", "Chapter 1"), chapterNames(activity));
        activity.findViewById(R.id.first_button).performClick();
        await(() -> chapterNames(activity).get(0).equals("Chapter 1"));
        assertEquals(List.of("Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4"), chapterNames(activity));
    }

    @Test
    public void favouriteButtonBookmarksAndUnbookmarks() {
        TitleDetailActivity activity = open(5).get();
        // favouriteBackground() reports the drawable resource that the button's background was
        // created from, so the state is read from the resource id rather than from pixels.
        assertEquals(R.drawable.bg_favorite_disable_button, favouriteBackground(activity));
        activity.findViewById(R.id.favorite_button).performClick();
        await(() -> favouriteBackground(activity) == R.drawable.bg_favorite_button);
        // the stand-in agrees: the title opened again shows it bookmarked
        assertEquals(R.drawable.bg_favorite_button, favouriteBackground(open(5).get()));

        activity.findViewById(R.id.favorite_button).performClick();
        await(() -> favouriteBackground(activity) == R.drawable.bg_favorite_disable_button);
        // A fresh activity for the same title reloads its state, so this checks that the
        // unbookmark also reached the API.
        assertEquals(R.drawable.bg_favorite_disable_button, favouriteBackground(open(5).get()));
    }

    @Test
    public void freeChapterOpensTheViewerSpendingNothing() {
        TitleDetailActivity activity = open(3).get();
        chapterRow(activity, "Chapter 1").performClick();
        // Chapter 1 of title 3 is free, so its id is 3*100+1 = 301. No dialog appears and all
        // three point extras are 0.
        assertViewer(activity, 301, 0, 0, 0);
    }

    @Test
    public void chapterFreePointsCanPayAsksThenReadingSpendsThem() {
        ActivityController<TitleDetailActivity> controller = open(2);
        TitleDetailActivity activity = controller.get();
        chapterRow(activity, "Chapter 2").performClick();
        // Chapter 2 of title 2 costs 1 of any item. A new user's 3 free points cover it, so the
        // free-read confirmation is the dialog shown.
        Dialog dialog = dialog(activity, "ViewerFreeReadConfirmDialog");
        assertEquals("Chapter 2", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        dialog.findViewById(R.id.cancel_button).performClick();
        await(() -> !dialog.isShowing());
        // Cancelling must start no activity; getNextStartedActivity returns null when nothing was
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        chapterRow(activity, "Chapter 2").performClick();
        dialog(activity, "ViewerFreeReadConfirmDialog").findViewById(R.id.purchase_button).performClick();
        // Confirming opens chapter 202 (2*100+2) and spends 1 free point, with no event or paid
        // points.
        Intent viewer = assertViewer(activity, 202, 1, 0, 0);

        // reading it spends the free point: back on the detail, the chapter is rented and viewed
        controller.pause().stop();
        ViewPager2 pages = Robolectric.buildActivity(MangaViewerActivity.class, viewer).setup().get()
                .findViewById(R.id.viewPager);
        // The viewer counts as loaded once its ViewPager2 has an adapter with at least one page.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        controller.restart().resume();
        await(() -> !text(chapterRow(activity, "Chapter 2"), R.id.rental_end_text).isEmpty());
    }

    @Test
    public void chapterOtherPointsCanPayListsThemAndSpendsThemOnConfirm() {
        TitleDetailActivity activity = open(4).get();
        chapterRow(activity, "Chapter 4").performClick();
        // Chapter 4 costs 3 paid-only points, which free points cannot pay. The payment dialog
        // therefore lists the spend as "3 coins" instead of asking for a free-read confirmation.
        Dialog dialog = dialog(activity, "ViewerReadWithPaymentDialog");
        assertEquals("Chapter 4", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        assertEquals(List.of("3 coins"), texts(dialog.findViewById(R.id.coin_recycler_view)));
        dialog.findViewById(R.id.cancel_button).performClick();
        await(() -> !dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        chapterRow(activity, "Chapter 4").performClick();
        dialog(activity, "ViewerReadWithPaymentDialog").findViewById(R.id.purchase_button).performClick();
        // Chapter 404 opens with 3 paid points and no free or event points.
        assertViewer(activity, 404, 0, 0, 3);
    }

    @Test
    public void chapterTheUserCannotPayOffersTheShop() {
        // 3 of the 10 paid points go on each of three early chapters: 1 is left
        MangaRepositoryImpl manga = (MangaRepositoryImpl) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(MangaRepository.class), null, null);
        // Reads chapter 4 of titles 1 to 3 (ids 104, 204, 304) at 3 paid points each: 10 - 9
        // leaves 1. Chapter 4 of title 6 then costs 3, two short, so the shop is offered.
        // blockingGet makes each spend finish before the next one starts.
        for (int title = 1; title <= 3; title++) {
            manga.mangaService.sendMangaData(title * 100 + 4, 0, 0, 3).blockingGet();
        }
        TitleDetailActivity activity = open(6).get();
        chapterRow(activity, "Chapter 4").performClick();
        Dialog dialog = dialog(activity, "ViewerPurchaseCoinDialog");
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                activity.getString(R.string.dialog_description_premium)));
        dialog.findViewById(R.id.purchase_button).performClick();
        // The purchase button starts ShopActivity and dismisses the dialog, as the next assertion
        // checks.
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    // The decision at each type's balance edges: exactly enough reads, one short offers the shop.

    @Test
    public void noneCostsNothingWhateverTheBalance() {
        TitleDetailActivity activity = open(7).get();
        // With type NONE and every balance at 0, the viewer still opens directly and spends
        // nothing.
        decide(activity, PointConsumptionType.NONE, 0, 0, 0, 0);
        assertViewer(activity, 9, 0, 0, 0);
    }

    @Test
    public void anyItemsUsesFreeThenEventThenPaid() {
        TitleDetailActivity activity = open(7).get();
        // A cost of 2 against 2 free points is covered by free points alone, so the free-read
        // confirmation appears and 2 free points are spent.
        decide(activity, PointConsumptionType.ANY_ITEMS, 2, 2, 0, 0);
        dialog(activity, "ViewerFreeReadConfirmDialog").findViewById(R.id.purchase_button).performClick();
        assertViewer(activity, 9, 2, 0, 0);

        // Cost 3 against 1 free, 1 event and 1 paid: free points pay 1, event points 1 and paid
        // points 1. The mixed spend goes through the payment dialog.
        decide(activity, PointConsumptionType.ANY_ITEMS, 3, 1, 1, 1);
        assertSpend(activity, 1, 1, 1);

        // The same cost of 3 against 1 + 1 + 0 = 2 points is one short, so the shop is offered.
        decide(activity, PointConsumptionType.ANY_ITEMS, 3, 1, 1, 0);
        dialog(activity, "ViewerPurchaseCoinDialog");
    }

    @Test
    public void eventOrPaidNeverUsesFreePoints() {
        TitleDetailActivity activity = open(7).get();
        // Cost 2 with 9 free points that may not be used: 1 event + 1 paid covers it exactly.
        decide(activity, PointConsumptionType.EVENT_OR_PAID, 2, 9, 1, 1);
        assertSpend(activity, 0, 1, 1);

        // With paid at 0, only 1 usable point remains, so the shop is offered even though 9 free
        // points are unused.
        decide(activity, PointConsumptionType.EVENT_OR_PAID, 2, 9, 1, 0);
        dialog(activity, "ViewerPurchaseCoinDialog");
    }

    @Test
    public void paidOnlyUsesPaidPointsOnly() {
        TitleDetailActivity activity = open(7).get();
        // A paid-only cost of 3 against exactly 3 paid points reads, ignoring 9 free and 9 event
        // points.
        decide(activity, PointConsumptionType.PAID_ONLY, 3, 9, 9, 3);
        assertSpend(activity, 0, 0, 3);

        // Two paid points are one short of 3, so the shop is offered.
        decide(activity, PointConsumptionType.PAID_ONLY, 3, 9, 9, 2);
        dialog(activity, "ViewerPurchaseCoinDialog");
    }

    /**
     * The navigator needs a Context. A plain Activity that is built but not set up supplies one,
     * so no caller screen has to be created.
     */
    private static ActivityController<TitleDetailActivity> open(int titleId) {
        // the callers (a ranking row, a recommendation) pass their own activity
        Intent intent = TitleDetailActivity.navigator.createIntent(
                Robolectric.buildActivity(Activity.class).get(), titleId);
        ActivityController<TitleDetailActivity> controller =
                Robolectric.buildActivity(TitleDetailActivity.class, intent).setup();
        // Every test that uses open() relies on the four rows being laid out before it clicks or
        // reads them.
        await(() -> chapterNames(controller.get()).size() == 4);
        return controller;
    }

    /** Asks the activity's read decision about chapter 9 at the given cost and balances. */
    private static void decide(TitleDetailActivity activity, PointConsumptionType type, int amount,
            int free, int event, int paid) {
        // Calls the activity's read decision directly, without a chapter row. The amount goes both
        // into the dialog binding model and into the consumption model, which carries the type.
        activity.showViewerReadDialog(activity, new ViewerReadDialogBindingModel(9, "", "Chapter 9", amount,
                new UserPointBindingModel(free, event, paid), new PointConsumptionBindingModel(amount, type),
                new TitleChapterBadgeBindingModel(TitleChapterBadgeBindingModel.ChapterPublishingType.REGULAR)));
        // An await whose condition is already true serves as a settle point before the caller
        // looks for the dialog or the started activity.
        await(() -> true);
    }

    /** The read-with-payment dialog lists the spend; its confirm opens the viewer with it. */
    private static void assertSpend(TitleDetailActivity activity, int free, int event, int paid) {
        Dialog dialog = dialog(activity, "ViewerReadWithPaymentDialog");
        dialog.findViewById(R.id.purchase_button).performClick();
        assertViewer(activity, 9, free, event, paid);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each start can be asserted only
     * once. An extra that is missing reads as -1 and fails the comparison.
     */
    private static Intent assertViewer(TitleDetailActivity activity, int chapterId, int free, int event, int paid) {
        await(() -> true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MangaViewerActivity.class.getName(), intent.getComponent().getClassName());
        // Comparing all four values as one list makes a failure report every extra at once.
        assertEquals(List.of(chapterId, free, event, paid), List.of(intent.getIntExtra("chapter_id", -1),
                intent.getIntExtra("free_point", -1), intent.getIntExtra("event_point", -1),
                intent.getIntExtra("paid_point", -1)));
        return intent;
    }

    /** The shown dialog of the fragment with that tag (the only one shown). */
    private static Dialog dialog(TitleDetailActivity activity, String tag) {
        await(() -> true);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tagged fragment must exist, have a dialog and be showing. The loop below then
        // requires the other two tags to be absent, dialog-less or hidden.
        assertTrue(tag, fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing());
        for (String other : new String[]{"ViewerFreeReadConfirmDialog", "ViewerReadWithPaymentDialog", "ViewerPurchaseCoinDialog"}) {
            DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(other);
            assertTrue(other, other.equals(tag) || shown == null || shown.getDialog() == null || !shown.getDialog().isShowing());
        }
        return fragment.getDialog();
    }

    private static int favouriteBackground(TitleDetailActivity activity) {
        return shadowOf(activity.findViewById(R.id.favorite_button).getBackground()).getCreatedFromResId();
    }

    private static List<String> chapterNames(TitleDetailActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only attached children are visited, so a row outside the laid-out area is never listed.
        // A row without chapter_name_text is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.chapter_name_text);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View chapterRow(TitleDetailActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.chapter_name_text);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // The failure message names the missing row and lists the rows that are laid out.
        throw new AssertionError("no row " + name + " in " + chapterNames(activity));
    }

    private static String text(TitleDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The non-empty texts under a view, in layout order. */
    private static List<String> texts(Object view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
