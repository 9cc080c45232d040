/*
 * Exercises MangaViewerActivity for a freshly signed-in user. It covers opening chapters with
 * given point spends, turning pages by taps on the page edges and by the seek bar, toggling full
 * screen, and the last page's like, bookmark, comment, share, read-next and recommendation
 * buttons. A Timber tree planted before each test and uprooted after collects every logged
 * Throwable; this is how tests see API errors that the activity logs while it stays open. open
 * builds the activity through an ActivityController, kept for recreate, and waits until the pager
 * gets an adapter or an error is logged. Taps are synthesized as down and up MotionEvents at a
 * fraction of the width, and button states are read from the resource id of the background
 * drawable.
 */
package com.obnoto.mangapark.w.scene.mangaViewer;

import static com.obnoto.mangapark.w.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.obnoto.mangapark.w.AppRule;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;
import com.obnoto.mangapark.w.scene.widget.MangaViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.lastpage.adapter.LastPageAdapter;
import app.result.Result;
import app.result.error.ApiError;
import jp.co.link_u.mangabase.proto.MangaPageOuterClass.MangaPage;
import jp.co.link_u.mangabase.proto.MangaViewerViewOuterClass.MangaViewerView;
import jp.co.link_u.mangabase.proto.UserPointOuterClass.UserPoint;
import kotlin.Pair;
import timber.log.Timber;

/**
 * The page viewer against the API stand-in, whose chapter n of title t has the id t*100+n
 * (n=1 free, 2 any points 1, 3 event or paid 2, 4 paid only 3; a new user has 3 free, 5 event, 10 paid):
 * opening it, turning its pages, its last page and closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class MangaViewerTest {
    @Rule public final AppRule app = new AppRule();

    /**
     * Filled by errorTree and read by the tests; it is recreated for each test instance, so errors
     * do not carry over between tests.
     */
    private final List<Throwable> loggedErrors = new ArrayList<>();
    /**
     * Only log calls that carry a Throwable are kept; priority, tag and message are ignored.
     */
    private final Timber.Tree errorTree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (t != null) {
                loggedErrors.add(t);
            }
        }
    };
    /**
     * Kept so fullScreenIsKeptWhenTheViewerIsRecreated can recreate the activity and fetch the new
     * instance.
     */
    private ActivityController<MangaViewerActivity> controller;
    private MangaViewerActivity viewer;

    @Before
    public void newUser() {
        // what the login's agree button stores: a new uuid, hence a new user of the stand-in
        app.signIn();
        // Timber's planted trees are process-wide, so the tree must be uprooted in @After or trees
        // from earlier tests would keep collecting.
        Timber.plant(errorTree);
    }

    @After
    public void uproot() {
        Timber.uproot(errorTree);
    }

    @Test
    public void opensTheChapterOnItsPagesWithTheTitleAndTheNewPoints() {
        // Chapter 2 of title 1 costs one point, paid here with one free point.
        open(102, 1, 0, 0);

        assertEquals("Morning Cat Diary Chapter 2", viewer.getSupportActionBar().getTitle().toString());
        LastPageAdapter pages = (LastPageAdapter) pager().getAdapter();
        // Three image pages plus the last page at position 3, whose view type is the LAST_PAGE
        // content case number.
        assertEquals(4, pages.getItemCount());
        assertEquals(MangaPage.ContentCase.LAST_PAGE.getNumber(), pages.getItemViewType(3));
        // Glide's load of the page image: white behind it when loaded (black and the retry image when failed)
        PhotoView first = (PhotoView) page();
        // The background is set only when the image load finishes, so the wait ends on success or
        // failure, and the colour tells which one happened.
        await(() -> first.getBackground() != null);
        assertEquals(viewer.getColor(R.color.white), ((ColorDrawable) first.getBackground()).getColor());
        assertNotEquals(R.drawable.ic_pleaseretry, shadowOf(first.getDrawable()).getCreatedFromResId());
        // one free point spent of 3
        assertEquals(2, pages.userPoint.getFree());
        assertEquals(5, pages.userPoint.getEvent());
        assertEquals(10, pages.userPoint.getPaid());
    }

    @Test
    public void aRefusedSpendLeavesTheViewerEmpty() {
        // the paid-only chapter refuses event points
        open(104, 0, 3, 0);

        // The spend is refused, so the pager never gets an adapter, the title stays empty, and the
        // first logged error is a ServerError while the activity stays open.
        assertNull(pager().getAdapter());
        assertEquals("", viewer.getSupportActionBar().getTitle().toString());
        assertTrue(loggedErrors.get(0) instanceof ApiError.ServerError);
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void edgeTapsTurnPagesAndTheMiddleTogglesFullScreen() {
        open(101, 0, 0, 0);
        View footer = viewer.findViewById(R.id.footer);
        assertEquals(View.VISIBLE, footer.getVisibility());

        // Edge taps read right to left: the left edge (0.1) moves to the next page and the right
        // edge (0.9) to the previous one, so a right tap on page 0 does nothing.
        tap(0.9f); // right edge on the first page: no page before it
        assertEquals(0, pager().getCurrentItem());
        tapAndWaitForPage(0.1f, 1); // left edge: the next page
        tapAndWaitForPage(0.9f, 0); // right edge: the page before

        // A tap in the middle enters full screen. The footer ends up INVISIBLE, not GONE, after
        // its transition, hence the wait before checking it.
        tap(0.5f);
        assertTrue(viewer.fullScreenHelper.isFullScreen());
        assertFalse(viewer.getSupportActionBar().isShowing());
        await(() -> footer.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, footer.getVisibility());
        tap(0.5f);
        assertFalse(viewer.fullScreenHelper.isFullScreen());
        assertTrue(viewer.getSupportActionBar().isShowing());
        await(() -> footer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, footer.getVisibility());

        // left edge on the last image: the last page, in full screen without the footer
        tapAndWaitForPage(0.1f, 1);
        tapAndWaitForPage(0.1f, 2);
        tapAndWaitForPage(0.1f, 3);
        assertTrue(viewer.fullScreenHelper.isFullScreen());
        await(() -> footer.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, footer.getVisibility());
    }

    @Test
    public void theSeekBarFollowsThePageAndADragSetsIt() {
        open(101, 0, 0, 0);
        SeekBar seekBar = viewer.findViewById(R.id.seekBar);
        // The maximum is the item count minus one: 4 items give 0 to 3, the last page included.
        assertEquals(3, seekBar.getMax());

        tapAndWaitForPage(0.1f, 1);
        assertEquals(1, seekBar.getProgress());

        // a finger on the bar at two thirds of its track: page 2
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * 2 / 3f;
        touch(seekBar, x, MotionEvent.ACTION_DOWN);
        touch(seekBar, x, MotionEvent.ACTION_UP);
        await(() -> pager().getCurrentItem() == 2);
        assertEquals(2, pager().getCurrentItem());
        assertEquals(2, seekBar.getProgress());
    }

    @Test
    public void aVerticalListKeepsTheSeekBarOnItsOwnPages() {
        open(101, 0, 0, 0);
        RecyclerView.Adapter<?> pages = pager().getAdapter();
        // A second MangaViewer is built on the same adapter in vertical mode; the data change
        // prompts it to compute its bar, whose maximum must still be 3.
        MangaViewer vertical = new MangaViewer(viewer);
        vertical.setAdapter(pages, MangaViewer.Orientation.VERTICAL);
        pages.notifyDataSetChanged();
        assertEquals(3, ((SeekBar) vertical.findViewById(R.id.seekBar)).getMax());
    }

    @Test
    public void fullScreenIsKeptWhenTheViewerIsRecreated() {
        open(101, 0, 0, 0);
        // The middle tap enters full screen before the activity is destroyed and rebuilt.
        tap(0.5f);

        controller.recreate();
        // The controller now holds a new activity instance; the old reference belongs to the
        // destroyed one.
        viewer = controller.get();
        settle();

        assertTrue(viewer.fullScreenHelper.isFullScreen());
        assertFalse(viewer.getSupportActionBar().isShowing());
    }

    @Test
    public void likeIsSentAndTheButtonShowsLiked() {
        openLastPage(101);
        View like = viewer.findViewById(R.id.like_button);
        // Not liked yet shows the gray round background; liked switches it to the primary one,
        // which liked() checks for.
        assertEquals(R.drawable.bg_gray_round_button, shadowOf(like.getBackground()).getCreatedFromResId());

        like.performClick();

        await(() -> liked(like));
        assertEquals(R.drawable.bg_primary_round_button, shadowOf(like.getBackground()).getCreatedFromResId());
        // Checks the server side as well, through lastPageOnTheStandIn.
        assertTrue(lastPageOnTheStandIn(101).getIsLiked());
    }

    @Test
    public void aSecondLikeIsRefusedAndReportedAndTheButtonStaysLiked() {
        openLastPage(101);
        View like = viewer.findViewById(R.id.like_button);
        like.performClick();
        await(() -> liked(like));

        // The server refuses the second like, and the activity logs it without finishing or
        // undoing the liked state.
        like.performClick();

        await(() -> !loggedErrors.isEmpty());
        ApiError.ServerError error = (ApiError.ServerError) loggedErrors.get(0);
        assertEquals("You already liked this chapter.", error.errorResult.getBody());
        assertTrue(liked(like));
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void bookmarkTogglesOnTheStandInAndTheButtonShowsTheState() {
        openLastPage(201);
        View bookmark = viewer.findViewById(R.id.fav_button);

        bookmark.performClick();
        // Bookmark state uses the same gray and primary backgrounds as like, so liked() serves for
        // it too.
        await(() -> liked(bookmark));
        assertTrue(liked(bookmark));
        assertTrue(lastPageOnTheStandIn(201).getIsBookmarked());

        bookmark.performClick();
        await(() -> !liked(bookmark));
        assertFalse(liked(bookmark));
        assertFalse(lastPageOnTheStandIn(201).getIsBookmarked());
    }

    @Test
    public void commentsOpenTheChaptersComments() {
        openLastPage(101);

        viewer.findViewById(R.id.comment_button).performClick();

        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), started.getComponent().getClassName());
        // The comment list is opened for this chapter's id.
        assertEquals(101, started.getIntExtra("chapter_id", -1));
    }

    @Test
    public void shareOffersTheChaptersTextAndUrl() {
        openLastPage(101);

        viewer.findViewById(R.id.share_button).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text is "Reading", the chapter's title, then the base URL and "/web/title/1".
        // replaceAll strips one trailing slash from the base so the joined path has a single "/".
        assertEquals("Reading Morning Cat Diary Chapter 1 " + System.getProperty(AppRule.BASE_URL_PROPERTY).replaceAll("/$", "")
                + "/web/title/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void readNextAsksAsAChapterTapDoesAndOpensTheNextChapter() {
        openLastPage(101);

        viewer.findViewById(R.id.read_next_button).performClick();
        // The read-next button opens a confirm dialog first, so settle lets the fragment
        // transaction run before the dialog is looked up by tag.
        settle();

        // chapter 102 costs one point that the free points can pay
        DialogFragment dialog = (DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("ViewerFreeReadConfirmDialog");
        dialog.getDialog().findViewById(R.id.purchase_button).performClick();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MangaViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(102, started.getIntExtra("chapter_id", -1));
        // The started viewer is asked to spend one free point, and this viewer finishes.
        assertEquals(1, started.getIntExtra("free_point", -1));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aRecommendationOpensThatTitlesDetail() {
        openLastPage(101);
        // Searches the whole window for the recommendation's text.
        View firstRecommendation = findText(viewer.getWindow().getDecorView(), "Iron Garden");

        ((View) firstRecommendation.getParent()).performClick();

        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(TitleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("title_id", -1));
    }

    @Test
    public void upClosesTheViewer() {
        open(101, 0, 0, 0);

        // "Navigate up" is matched as the content description of the toolbar's up button.
        findText(viewer.getWindow().getDecorView(), "Navigate up").performClick();

        assertTrue(viewer.isFinishing());
    }

    // ---- helpers ----

    private void open(int chapterId, int freePoint, int eventPoint, int paidPoint) {
        // The intent carries the chapter and the number of free, event and paid points to spend on
        // it.
        Intent intent = MangaViewerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), chapterId,
                freePoint, eventPoint, paidPoint);
        controller = Robolectric.buildActivity(MangaViewerActivity.class, intent).setup();
        viewer = controller.get();
        // Waits for either outcome, so an open that is refused does not hang until the await
        // limit.
        await(() -> pager().getAdapter() != null || !loggedErrors.isEmpty());
    }

    private void openLastPage(int chapterId) {
        open(chapterId, 0, 0, 0);
        // Three left-edge taps move through pages 1, 2 and 3, the last of which is the last page;
        // its buttons may be inflated later, hence the final wait.
        for (int page = 1; page <= 3; page++) {
            tapAndWaitForPage(0.1f, page);
        }
        await(() -> viewer.findViewById(R.id.like_button) != null);
    }

    private ViewPager2 pager() {
        return viewer.findViewById(R.id.viewPager);
    }

    private View page() {
        // ViewPager2 holds its pages in an inner RecyclerView as its first child; the holder for
        // the current item is the page on screen.
        RecyclerView pages = (RecyclerView) pager().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager().getCurrentItem()).itemView;
    }

    /** A finger's tap on the shown page at this fraction of its width. */
    private void tap(float fraction) {
        View page = page();
        float x = page.getWidth() * fraction;
        touch(page, x, MotionEvent.ACTION_DOWN);
        touch(page, x, MotionEvent.ACTION_UP);
        settle();
    }

    private void tapAndWaitForPage(float fraction, int page) {
        tap(fraction);
        // The page index can change before the scroll animation ends, so the wait also requires no
        // fake drag and an idle scroll state; otherwise the next tap could land on a page still
        // moving.
        await(() -> pager().getCurrentItem() == page && !pager().isFakeDragging()
                && pager().getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        assertEquals(page, pager().getCurrentItem());
    }

    private static void touch(View view, float x, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and y is the view's vertical centre, so only x
        // decides where the tap lands.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static boolean liked(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.bg_primary_round_button;
    }

    /** The last page as the stand-in now answers it for this user (a free chapter: nothing spent). */
    private MangaPage.LastPage lastPageOnTheStandIn(int chapterId) {
        Result<Pair<UserPoint, MangaViewerView>, ApiError> answer =
                MangaViewerActivity.getViewModel(viewer).getMangaData(chapterId, 0, 0, 0).blockingLast();
        MangaViewerView view = ((Result.Success<Pair<UserPoint, MangaViewerView>>) answer).value.getSecond();
        // The last page is the last entry of the pages list.
        return view.getPages(view.getPagesCount() - 1).getLastPage();
    }

    /** The view showing this text, or having it as its description. */
    private static View findText(View view, String text) {
        // && binds before ||, so this matches a TextView with this text or any view whose content
        // description equals it; a null description becomes "null" and matches nothing here.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle() {
        // Waits on a condition that never holds, relying on the two-argument await to run for its
        // bound of 10 and then return, so queued work gets to run.
        await(() -> false, 10);
    }
}
