package app.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import f.a.a.b;
import f.a.a.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DeepLinkのパス管理クラス
 */
public final class DeepLinkRegistry implements e_2 {

    /**
     * Deep Linkパス一覧
     */
    public static final List<b> routes = Collections.unmodifiableList(
            Arrays.asList(
                    new b("parkw://open/title", b.a.CLASS, TitleDetailActivity.class, null)
            )
    );

    /**
     * Returns the first entry of routes whose a(strUri) is true, checked in list order so earlier
     * entries win; returns null when none matches.
     */
    @Nullable
    public b a(@NonNull String strUri) {
        for (b route : routes) {
            if (route.a(strUri)) {
                return route;
            }
        }
        return null;
    }
}
