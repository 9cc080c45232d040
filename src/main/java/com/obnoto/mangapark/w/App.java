package com.obnoto.mangapark.w;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.appsflyer.AppsFlyerLib;
import com.obnoto.mangapark.w.di.AppModules;
import app.viewer.list.DeeplinkReceiver;

import e.u.w;

import i.q.c.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.b.b.b;
import l.b.b.d.a;
import l.b.b.e.c;
import l.b.b.f.d_2;

/**
 * Only one Koin application may exist per process; a second start throws before the stored one is
 * replaced, so this check must stay ahead of the assignment.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // start Koin globally
        final b koinApplication = b.c.a();
        if (a.a != null) {
            throw new d_2("A Koin Application has already been started");
        }
        a.a = koinApplication;

        final l.b.b.h.b level = l.b.b.h.b.DEBUG;
        b.c.a(new l.b.a.b.b(level));

        // declare the Android Context and Application as singles
        if (b.c.b().a(l.b.b.h.b.INFO)) {
            b.c.b().c("[init] declare Android Context");
        }
        final l.b.b.l.a contextRegistry = koinApplication.a.b.a_4;
        final l.b.a.a.a.a contextProvider = new l.b.a.a.a.a(this);
        final c contextKind = c.Single;
        // Context and Application both resolve to this same application object, each registered as
        // a Single definition.
        final l.b.b.e.b contextDefinition = new l.b.b.e.b<>(null, null, Reflection.a(Context.class));
        contextDefinition.c = contextProvider;
        contextDefinition.a(contextKind);
        contextRegistry.a(contextDefinition);

        final l.b.b.l.a applicationRegistry = koinApplication.a.b.a_4;
        final l.b.a.a.a.b applicationProvider = new l.b.a.a.a.b(this);
        final c applicationKind = c.Single;
        final l.b.b.e.b applicationDefinition = new l.b.b.e.b<>(null, null, Reflection.a(Application.class));
        applicationDefinition.c = applicationProvider;
        applicationDefinition.a(applicationKind);
        applicationRegistry.a(applicationDefinition);

        // load modules
        final List<l.b.b.i.a> modules = AppModules.modules;
        // Both branches load the same modules. The INFO branch only adds timing and a definition
        // count.
        if (b.b_3.a(l.b.b.h.b.INFO)) {
            final long loadStart = System.nanoTime();
            b.a(koinApplication, modules);
            // Nanoseconds to milliseconds: 2,500,000 ns / 1E06 = 2.5 ms.
            final double loadDuration = (System.nanoTime() - loadStart) / 1E06;
            // The total is the root definitions plus the sum over all scopes. For example, 12 root
            // definitions plus scopes of 3 and 5 gives 20.
            final int rootCount = koinApplication.a.b.a_4.a_4.size();
            final Iterable definitions = koinApplication.a.a.a.values();
            final ArrayList counts = new ArrayList<>(w.a(definitions, 10));
            for (final l.b.b.m.c scope : (Iterable<l.b.b.m.c>) definitions) {
                counts.add(scope.a_4.size());
            }
            final Iterator iterator = counts.iterator();
            int scopedCount = 0;
            while (iterator.hasNext()) {
                scopedCount += ((Number) iterator.next()).intValue();
            }
            b.b_3.c("total " + (rootCount + scopedCount) + " registered definitions");
            b.b_3.c("load modules in " + loadDuration + " ms");
        } else {
            koinApplication.a(modules);
        }

        // create eager instances
        if (b.b_3.a(l.b.b.h.b.DEBUG)) {
            final long startStart = System.nanoTime();
            koinApplication.a.a();
            final double startDuration = (System.nanoTime() - startStart) / 1E06;
            b.b_3.a("instances started in " + startDuration + " ms");
        } else {
            koinApplication.a.a();
        }

        final IntentFilter intentFilter = new IntentFilter(
                "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
        );
        e.r.a.a.a(this).a(
                new DeeplinkReceiver(),
                intentFilter
        );

        final ConversionDataListener conversionListener = new ConversionDataListener();
        // init runs before startTracking, so the conversion listener is registered when tracking
        // begins.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this);
        AppsFlyerLib.getInstance().startTracking(this);
    }
}
