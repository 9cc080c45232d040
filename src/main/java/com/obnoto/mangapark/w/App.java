/*
 * Starts a process-wide Koin container when the Application is created, then sets up app-level
 * services. Koin is registered globally, given an INFO logger and the Android context, loaded with
 * ModuleRegistry.modules, and finally asked to build its eager instances. That order lets module
 * definitions resolve the context and lets eager singles see every loaded definition. Once Koin is
 * up, a deeplink receiver is registered on the local broadcast manager and AppsFlyer is
 * initialised and started.
 */
package com.obnoto.mangapark.w;

import android.app.Application;
import android.content.IntentFilter;

import com.appsflyer.AppsFlyerLib;
import app.di.modules.ModuleRegistry;
import app.viewer.list.DeeplinkReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // start Koin globally
        final KoinApplication koinApplication = KoinApplication.init();
        // Only one global Koin application may exist per process; if one is already registered
        // this throws an IllegalStateException wrapping KoinAppAlreadyStartedException rather than
        // replacing it.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
        }
        GlobalContext.INSTANCE.register(koinApplication);

        // Koin 2.2.3 times each lookup at DEBUG with a kotlin.time call the Kotlin 2.1 stdlib no longer
        // has (NoSuchMethodError), so its logger runs at INFO.
        KoinExtKt.androidLogger(koinApplication, Level.INFO);

        // declare the Android Context and Application as singles
        KoinExtKt.androidContext(koinApplication, this);

        // load modules
        final List<Module> modules = ModuleRegistry.modules;
        // The logger was just set to INFO, so this branch times the load and logs definition
        // counts; the else branch loads the same modules without measuring.
        if (koinApplication.getKoin().getLogger().isAt(Level.INFO)) {
            final long loadStart = System.nanoTime();
            koinApplication.getKoin().loadModules(modules, false);
            // Nanoseconds divided by 1E06 gives milliseconds as a double, e.g. 3,400,000 ns is
            // logged as 3.4 ms.
            final double loadDuration = (System.nanoTime() - loadStart) / 1E06;
            final int rootCount = koinApplication.getKoin().getScopeRegistry().getRootScope().get_scopeDefinition().getDefinitions().size();
            // Every scope definition except the root one, so the root definitions counted above
            // aren't counted twice; e.g. root 12 plus scopes of 3 and 5 logs a total of 20.
            final Iterable definitions = CollectionsKt.minus(koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values(), koinApplication.getKoin().getScopeRegistry().getRootScope().get_scopeDefinition());
            final ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(definitions, 10));
            for (final ScopeDefinition scope : (Iterable<ScopeDefinition>) definitions) {
                counts.add(scope.getDefinitions().size());
            }
            final Iterator iterator = counts.iterator();
            int scopedCount = 0;
            while (iterator.hasNext()) {
                scopedCount += ((Number) iterator.next()).intValue();
            }
            koinApplication.getKoin().getLogger().info("total " + (rootCount + scopedCount) + " registered definitions");
            koinApplication.getKoin().getLogger().info("load modules in " + loadDuration + " ms");
        } else {
            koinApplication.getKoin().loadModules(modules, false);
        }

        // create eager instances
        if (koinApplication.getKoin().getLogger().isAt(Level.DEBUG)) {
            final long startStart = System.nanoTime();
            // An empty module list with createEagerInstances true adds no definitions and only
            // builds the eager singles from the modules already loaded.
            koinApplication.getKoin().loadModules(CollectionsKt.emptyList(), true);
            final double startDuration = (System.nanoTime() - startStart) / 1E06;
            koinApplication.getKoin().getLogger().debug("instances started in " + startDuration + " ms");
        } else {
            koinApplication.getKoin().loadModules(CollectionsKt.emptyList(), true);
        }

        final IntentFilter intentFilter = new IntentFilter(
                "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
        );
        // Local broadcasts stay inside this process, so only DEEPLINK_ACTION intents sent through
        // LocalBroadcastManager reach DeeplinkReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                new DeeplinkReceiver(),
                intentFilter
        );

        // The SDK is initialised with its key and conversion listener before startTracking, which
        // relies on that setup.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new ConversionDataListener(), this);
        AppsFlyerLib.getInstance().startTracking(this);
    }
}
