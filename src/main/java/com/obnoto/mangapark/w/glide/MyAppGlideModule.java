/*
 * Configures Glide for the whole app. Images decode as ARGB_8888 by default, the memory cache is
 * an LRU sized to four screens' worth of pixels, and manifest scanning for modules is turned off.
 */
package com.obnoto.mangapark.w.glide;

import android.content.Context;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        // ARGB_8888 keeps 4 bytes per pixel, favouring quality over memory.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));

        // memory cache sized for 4 screens
        final MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // The calculator multiplies one screen's byte size by this factor; e.g. 1080x1920 at 4
        // bytes is about 8.3 MB, so four screens give about 33 MB, within the calculator's own
        // upper limit.
        calculatorBuilder.setMemoryCacheScreens(4.0F);

        builder.setMemoryCache(new LruResourceCache(calculatorBuilder.build().getMemoryCacheSize()));

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False means Glide doesn't scan AndroidManifest for older GlideModule entries.
        return false;
    }
}
