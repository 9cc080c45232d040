// Stand-in for the device and the user's finger: starts the API server stand-in and the app under Robolectric,
// then reads commands from standard input (screen, tap, type, back, open, shot, quit), one a line. Like a device,
// it keeps the app's data (its data directory) from one run to the next, in target/device-data.
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import app.network.ApiClient;
import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    /** Where the app's data is kept between runs (remove it for a fresh install). */
    public static final Path DATA = Path.of("target", "device-data");

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getUrl());
        System.out.println("API server stand-in on " + server.getUrl());
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device has an android id; Robolectric has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // the app's data as the last run left it
        copy(DATA, app.getDataDir().toPath());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle();
        System.out.println("> " + current());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            String command = parts[0];
            try {
                if (command.equals("quit")) {
                    break;
                } else if (command.equals("screen")) {
                    System.out.println(current());
                    print(root(), 1);
                } else if (command.equals("tap") && parts.length > 1) {
                    String what = line.substring(4).trim();
                    View view = find(root(), what);
                    // "tap <id or text> left|right": a touch near that edge of the view
                    String[] edge = what.split(" (?=(left|right)$)");
                    View edgeView = view == null && edge.length == 2 ? find(root(), edge[0]) : null;
                    if (edgeView != null) {
                        touch(edgeView, edge[1].equals("left") ? 0.1f : 0.9f);
                    } else if (view == null) {
                        System.out.println("no shown view: " + what);
                    } else {
                        tap(view);
                    }
                } else if (command.equals("type") && parts.length > 2) {
                    View view = find(root(), parts[1]);
                    if (view instanceof EditText) {
                        ((EditText) view).setText(parts[2]);
                    } else {
                        System.out.println("no text field: " + parts[1]);
                    }
                } else if (command.equals("back")) {
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        // Back goes to the latest showing dialog before the top activity, by
                        // calling onBackPressed directly rather than sending a key event as a
                        // device's back button does.
                        dialog.onBackPressed();
                    } else if (top() != null) {
                        top().onBackPressed();
                    } else {
                        System.out.println("no activity");
                    }
                } else if (command.equals("open") && parts.length > 1) {
                    start(new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1])));
                } else if (command.equals("shot") && parts.length > 1) {
                    shot(parts[1]);
                } else {
                    System.out.println("commands: screen, tap <id or text> [left|right], type <id> <text>, back, open <uri>, shot <file.png>, quit");
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
                e.printStackTrace(System.out);
            }
            settle();
            System.out.println("> " + current());
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        settle();
        delete(DATA);
        copy(app.getDataDir().toPath(), DATA);
    }

    private static void delete(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return;
        }
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(dir)) {
            paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path path : paths) {
            Files.delete(path);
        }
    }

    /** Copies the files of an app data directory (not its caches) over those of another. */
    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(from)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            Path relative = from.relativize(file);
            String top = relative.getName(0).toString();
            if (top.equals("cache") || top.equals("code_cache")) {
                continue;
            }
            Path target = to.resolve(relative.toString());
            Files.createDirectories(target.getParent());
            Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Starts an activity of the app for the intent, as the system would; other intents leave the app. */
    private void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(app.getPackageName(), info.activityInfo.name);
            }
        }
        // An intent that resolves to nothing inside the app is only printed. On Android it would
        // open another app, or startActivity would throw ActivityNotFoundException. Intent flags
        // such as FLAG_ACTIVITY_CLEAR_TOP are ignored here, and every start pushes a new activity.
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            System.out.println("(leaves the app: " + describe(intent) + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("no activity " + component.getClassName());
            return;
        }
        intent.setComponent(component);
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty()) {
            stack.peek().stop();
        }
        stack.push(controller);
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "");
        if (inner != null) {
            text += " [" + inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT) + "]";
        }
        return text;
    }

    /** Lets the main looper and the background work settle, then follows started and finished activities. */
    private void settle() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            long quiet = 0;
            long until = System.currentTimeMillis() + 10_000;
            while (quiet < 400 && System.currentTimeMillis() < until) {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
                quiet = busy ? 0 : quiet + 20;
            }
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String current() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return "dialog " + dialog.getClass().getName() + " over " + (top() == null ? "nothing" : top().getClass().getName());
        }
        return top() == null ? "no activity (the app has closed)" : "activity " + top().getClass().getName();
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            return ((TextView) view).getText().toString();
        }
        return view.getContentDescription() == null ? "" : view.getContentDescription().toString();
    }

    private static void print(View view, int depth) {
        if (view == null || !view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = text(view);
        System.out.println("  ".repeat(depth) + (id.isEmpty() ? "-" : id) + " " + view.getClass().getSimpleName()
                + (text.isEmpty() ? "" : " \"" + text.replace("\n", "\\n") + "\""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    /** The first shown view whose id name, or else whose text, is the one given. */
    private static View find(View root, String what) {
        View byId = find(root, what, true);
        return byId != null ? byId : find(root, what, false);
    }

    private static View find(View view, String what, boolean byId) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (byId ? what.equals(idName(view)) : what.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap: on the view, or the nearest clickable view holding it; a touch where nothing is clickable. */
    private static void tap(View view) {
        // Unlike a finger, this calls performClick on the nearest clickable ancestor that has a
        // click listener, so no touch events or pressed states reach the views on that path. Only
        // when none is found does it fall back to a touch.
        for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
            if (target.isClickable() && target.hasOnClickListeners()) {
                target.performClick();
                return;
            }
        }
        touch(view, 0.5f);
    }

    /** A touch at the given fraction of the view's width, halfway down. */
    private static void touch(View view, float across) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private void shot(String file) throws Exception {
        View root = root();
        if (root == null) {
            System.out.println("nothing to show");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
