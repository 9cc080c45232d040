/*
 * Connects the deeplinkdispatch library to the app's DeepLinkRegistry and reports dispatch
 * outcomes as local broadcasts.
 */
package app.viewer.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.deeplink.DeepLinkRegistry;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.List;

public final class DeepLinkDelegate extends com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate {
    /**
     * The base class takes a list of registries, so the single registry is wrapped in a
     * one-element list.
     */
    public DeepLinkDelegate(DeepLinkRegistry deepLinkRegistry) {
        super(Arrays.asList(new DeepLinkRegistry[]{deepLinkRegistry}));
    }

    public List<? extends Parser> getLoaders() {
        // Exposes the base class's protected loaders field.
        return loaders;
    }

    /**
     * Broadcasts a dispatch result locally, as the library's dispatch reports it: the uri, its
     * template, whether it succeeded and, on failure, the error message.
     */
    public static void notifyResult(Context context, boolean successful, Uri uri, String uriTemplate, String errorMessage) {
        Intent intent = new Intent();
        intent.setAction(DeepLinkHandler.ACTION);
        // A null uri or template becomes an empty string, so receivers always find both extras
        // present.
        intent.putExtra(DeepLinkHandler.EXTRA_URI, uri != null ? uri.toString() : "");
        intent.putExtra(DeepLinkHandler.EXTRA_URI_TEMPLATE, uriTemplate != null ? uriTemplate : "");
        intent.putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, successful);
        if (!successful) {
            // The error message is added only on failure, so receivers should read it only when
            // the successful extra is false; even then it may be null.
            intent.putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, errorMessage);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
