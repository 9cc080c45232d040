package lib.core.ui.helper.fullscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Switches an activity between full screen (system bars and action bar hidden) and the normal
 * screen, and tells the state by isFullScreenDesignated, which replays the latest state.
 */
public final class FullScreenHelper {
    private static final String KEY_IS_FULL_SCREEN = "is_full_screen";
    // Time the action bar gets to hide or show before the system bars follow.
    private static final long SYSTEM_UI_DELAY_MILLIS = 100L;

    public final AppCompatActivity activity;
    private final BehaviorSubject<Boolean> fullScreenSubject = BehaviorSubject.createDefault(false);
    public final Observable<Boolean> isFullScreenDesignated = fullScreenSubject.hide();
    /**
     * In multi-window mode the system bars are left as they are; only the action bar changes.
     */
    public boolean isInMultiWindowMode;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Applies the current state to the system bars.
     */
    public final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            View decorView = activity.getWindow().getDecorView();
            if (isFullScreen() && !isInMultiWindowMode) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    };

    public FullScreenHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public boolean isFullScreen() {
        return fullScreenSubject.getValue();
    }

    public void enterFullScreen() {
        setFullScreen(true);
    }

    public void exitFullScreen() {
        setFullScreen(false);
    }

    private void setFullScreen(boolean fullScreen) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        handler.removeCallbacks(delayedRunnable);
        handler.postDelayed(delayedRunnable, SYSTEM_UI_DELAY_MILLIS);
        fullScreenSubject.onNext(fullScreen);
    }

    public void saveState(Bundle outState) {
        outState.putBoolean(KEY_IS_FULL_SCREEN, isFullScreen());
    }

    /**
     * A null state (first launch) keeps the normal screen.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_FULL_SCREEN, false)) {
            enterFullScreen();
        }
    }
}
