/*
 * Exercises the chapter comment list and the comment posting screen against the test API server:
 * listing, like and unlike, report with confirm or cancel, posting, and the posting limits. Before
 * each test a new user signs in, the app's logging interceptor is set to BASIC, and a
 * java.util.logging handler captures the request lines it writes. Tests that expect nothing to be
 * sent wait through settle and then count matching lines. Each test opens its own chapter id,
 * because changes a test makes on the server last for the whole run.
 */
package com.obnoto.mangapark.w.scene.commentList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.obnoto.mangapark.w.AppRule.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.AppRule;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentAdd.CommentAddActivity;

import app.network.ApiClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The comment list of a chapter, like/unlike, report and posting, against the API stand-in. Each test
 * uses a chapter of its own (the stand-in seeds two comments on every chapter, shared by all tests).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The request lines ("--> PUT http://…") the app's own logging interceptor writes during the test. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Keeps only lines starting with "--> ", the request lines; response lines are dropped.
     */
    private final Handler recorder = new Handler() {
        @Override
        public void publish(LogRecord record) {
            if (record.getMessage().startsWith("--> ")) {
                sent.add(record.getMessage());
            }
        }

        // Nothing is buffered, so flush and close have no work to do.
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void signIn() {
        // what the login's agree button stores: a new uuid, hence a new user of the stand-in
        app.signIn();
        // BASIC makes the interceptor write one line per request with its method and URL, which
        // sent() later matches.
        KoinJavaComponent.get(ApiClient.class).loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName());
        // The handler goes on the logger named after OkHttpClient; parent handlers are switched
        // off so the lines are captured without also being printed.
        okHttpLog.setUseParentHandlers(false);
        okHttpLog.addHandler(recorder);
    }

    @After
    public void stopRecording() {
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName());
        // Restores the shared logger for later tests; otherwise this handler would keep filling an
        // old test's list.
        okHttpLog.removeHandler(recorder);
        okHttpLog.setUseParentHandlers(true);
    }

    @Test
    public void listShowsTheChaptersComments() {
        CommentListActivity activity = open(801).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows are the two comments seeded on every chapter.
        await(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // Rows come newest first, with No.2 above No.1.
        assertEquals("No.2", text(first, R.id.number_text));
        assertEquals("Can't wait for the next one!", text(first, R.id.comment_text));
        assertEquals("2026/01/21 18:30", text(first, R.id.date_text));
        assertEquals("1", text(first, R.id.like_count));
        // The gray background shows that the new user has not liked this comment.
        assertEquals(R.drawable.bg_gray_round_button, background(first));
        assertEquals("No.1", text(list.getChildAt(1), R.id.number_text));
        assertEquals(View.GONE, activity.findViewById(R.id.no_comment_image_view).getVisibility());
    }

    @Test
    public void likeThenUnlike() {
        RecyclerView list = open(802).get().findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        // Starts from the count shown, so the test holds whatever likes the row already has.
        int likes = Integer.parseInt(text(list.getChildAt(1), R.id.like_count));
        list.getChildAt(1).findViewById(R.id.like_button).performClick();
        // A like adds one and turns the button primary; the second click must undo both.
        await(() -> text(list.getChildAt(1), R.id.like_count).equals(String.valueOf(likes + 1)));
        assertEquals(R.drawable.bg_primary_round_button, background(list.getChildAt(1)));
        list.getChildAt(1).findViewById(R.id.like_button).performClick();
        await(() -> text(list.getChildAt(1), R.id.like_count).equals(String.valueOf(likes)));
        assertEquals(R.drawable.bg_gray_round_button, background(list.getChildAt(1)));
    }

    @Test
    public void reportYesHidesTheCommentAndNoneLeftShowsTheImage() {
        CommentListActivity activity = open(803).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        report(list.getChildAt(0), Dialog.BUTTON_POSITIVE);
        await(() -> list.getChildCount() == 1);
        assertEquals("No.1", text(list.getChildAt(0), R.id.number_text));
        // Reporting the last remaining comment empties the list, which must hide the RecyclerView
        // and show the empty image.
        report(list.getChildAt(0), Dialog.BUTTON_POSITIVE);
        await(() -> activity.findViewById(R.id.no_comment_image_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void postAddsTheComment() {
        ActivityController<CommentListActivity> listController = open(804);
        listController.get().findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentAddActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing the list while the add screen is in front lets resume() reload it, so the new
        // comment must appear afterwards.
        listController.pause();
        CommentAddActivity add = Robolectric.buildActivity(CommentAddActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.comment_edit_text)).setText("Nice panels");
        // The counter shows the typed length: "Nice panels" is 4 + 1 + 6 = 11 characters.
        await(() -> add.getBinding().countText.getText().toString().equals("11"));
        add.findViewById(R.id.post_button).performClick();
        await(add::isFinishing);
        listController.resume();
        RecyclerView list = listController.get().findViewById(R.id.recycler_view);
        // Three rows means the two seeded comments plus the new one, which is shown first.
        await(() -> list.getChildCount() == 3);
        assertEquals("Nice panels", text(list.getChildAt(0), R.id.comment_text));
    }

    @Test
    public void emptyBodyPostsNothing() {
        CommentAddActivity add = openAdd(701);
        add.findViewById(R.id.post_button).performClick();
        // Lets a wrongly issued request reach the server and be logged before the count is taken.
        settle();
        assertEquals(0, sent("PUT", "/api/v1/comment"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void cancelledReportSendsNothing() {
        RecyclerView list = open(702).get().findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        // The negative button cancels, so no comment_ban request goes out and both rows stay.
        report(list.getChildAt(0), Dialog.BUTTON_NEGATIVE);
        settle();
        assertEquals(0, sent("POST", "/api/v1/comment_ban"));
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void onlyUpTo1000CharactersAreSent() {
        CommentAddActivity add = openAdd(703);
        TextView field = add.findViewById(R.id.comment_edit_text);
        // 1001 characters is over the limit, so nothing is sent and the screen stays open. 1000 is
        // accepted, and exactly one PUT follows.
        field.setText("a".repeat(1001));
        add.findViewById(R.id.post_button).performClick();
        settle();
        assertEquals(0, sent("PUT", "/api/v1/comment"));
        assertFalse(add.isFinishing());
        field.setText("a".repeat(1000));
        add.findViewById(R.id.post_button).performClick();
        await(add::isFinishing);
        assertEquals(1, sent("PUT", "/api/v1/comment"));
    }

    private int sent(String method, String path) {
        // A request line reads "--> METHOD URL". Requiring the path followed by "?" means
        // "/api/v1/comment?" does not also match "/api/v1/comment_ban?".
        return (int) sent.stream().filter(line -> line.startsWith("--> " + method + " ") && line.contains(path + "?")).count();
    }

    private static void report(View row, int button) {
        row.findViewById(R.id.report_button).performClick();
        // The latest dialog is the report confirmation; its message is checked before the chosen
        // button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you report this comment?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
    }

    private static CommentAddActivity openAdd(int chapterId) {
        // Opens the add screen directly for a chapter, without going through the list.
        Intent intent = CommentAddActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), chapterId);
        return Robolectric.buildActivity(CommentAddActivity.class, intent).setup().get();
    }

    private static int background(View row) {
        // getCreatedFromResId gives the drawable resource the like button's background was loaded
        // from, so the like state is compared by resource id.
        return shadowOf(row.findViewById(R.id.like_button).getBackground()).getCreatedFromResId();
    }

    /** Lets a request that should not have been made reach the stand-in. */
    private static void settle() {
        // Uses wall-clock time, since requests run on real threads; await keeps pumping the looper
        // until at least 300 ms have passed.
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() >= end);
    }

    private static ActivityController<CommentListActivity> open(int chapterId) {
        Intent intent = CommentListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), chapterId);
        return Robolectric.buildActivity(CommentListActivity.class, intent).setup();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
