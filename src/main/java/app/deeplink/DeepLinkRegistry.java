package app.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DeepLinkのパス管理クラス
 */
public final class DeepLinkRegistry implements Parser {

    /**
     * Deep Linkパス一覧
     */
    public static final List<DeepLinkEntry> routes = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("parkw://open/title", DeepLinkEntry.Type.CLASS, TitleDetailActivity.class, null)
            )
    );

    /**
     * Returns the first entry of routes whose matches(strUri) is true, checked in list order so earlier
     * entries win; returns null when none matches.
     */
    @Nullable
    public DeepLinkEntry parseUri(@NonNull String strUri) {
        for (DeepLinkEntry route : routes) {
            if (route.matches(strUri)) {
                return route;
            }
        }
        return null;
    }
}
