/*
 * Logs each deep-link dispatch result that arrives as a broadcast. On success it writes a debug
 * line with the URI and the matched template, and otherwise a warning with the error message. It
 * keeps no state.
 */
package app.viewer.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

import timber.log.Timber;

/**
 * Receives the result that DeeplinkActivity's dispatch broadcasts locally and logs it.
 */
public final class DeeplinkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String uri = intent.getStringExtra(DeepLinkHandler.EXTRA_URI);
        // A broadcast without the success extra counts as a failure.
        if (intent.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false)) {
            Timber.d("Deep link dispatched: %s (%s)", uri, intent.getStringExtra(DeepLinkHandler.EXTRA_URI_TEMPLATE));
        } else {
            Timber.w("Deep link failed: %s: %s", uri, intent.getStringExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE));
        }
    }
}
