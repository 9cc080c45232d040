package app.network;

import android.os.Build;

import app.device.identifier.HeaderService;
import app.device.identifier.HeaderServiceImpl;

import g.a.j_2;
import g.a.p.d_2;

import j.c0;
import j.d0;
import j.j0.e.g_2;
import j.u;
import j.v;
import j.w;
import j.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import m.a0;
import m.e0;
import m.i0;
import m.j0.a.h_2;

/**
 * API通信用のクライアント
 */
public final class ApiClient {
    /**
     * Read once when the class loads; on API level 30 this is "30".
     */
    public static final String SDK_VERSION = String.valueOf(Build.VERSION.SDK_INT);
    /**
     * Sent as app_ver with every request, so changing it changes what the server sees for all
     * calls.
     */
    public static final String APP_VERSION = "2.0.1";
    public static final String BASE_URL = "https://api.reader.example/";

    public final z okHttpClient;
    public final j.k0.a loggingInterceptor;
    public final HeaderService headerService;
    public final e0 retrofit;

    /**
     * requestHeaderService must be a HeaderServiceImpl: otherwise the cast below throws
     * ClassCastException on every request, not here.
     */
    public ApiClient(final HeaderService requestHeaderService) {
        this.headerService = requestHeaderService;

        loggingInterceptor = new j.k0.a(null, 1);
        loggingInterceptor.b_3 = j.k0.a.a_2.NONE;

        final z.a okHttpBuilder = new z.a();

        // 全リクエストに共通のクエリパラメータを付与する
        okHttpBuilder.c_3.add(new w() {
            @Override
            public j.e0 a(final w.a chain) {
                // Assumes the chain is always a g_2; any other chain type throws
                // ClassCastException.
                final g_2 realChain = (g_2) chain;
                final c0 request = realChain.f_3;
                final v.a urlBuilder = request.b_3.f();
                // These four name/value pairs go on every request this client sends, including
                // those from every service made by createService.
                urlBuilder.a("os", "android");
                urlBuilder.a("os_ver", SDK_VERSION);
                urlBuilder.a("app_ver", APP_VERSION);
                urlBuilder.a("secret", ((HeaderServiceImpl) ApiClient.this.headerService).getHashedUuid());
                final v url = urlBuilder.a();

                // 元のリクエストを新しいURLで組み立て直す
                new LinkedHashMap<>();
                final v originalUrl = request.b_3;
                final String method = request.c;
                final d0 body = request.e_3;
                final LinkedHashMap tags;
                // An empty tag map gets a fresh map; otherwise the tags are copied, so the rebuilt
                // request never shares the original's map.
                if (request.b().isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.b());
                }
                final u.a headersBuilder = request.d.c();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                final u headers = headersBuilder.a();
                final Map immutableTags = j.j0.b.a(tags);
                // Method, headers, body and tags are kept as they were; only the URL differs from
                // the original request.
                return realChain.a(new c0(url, method, headers, body, immutableTags));
            }
        });
        okHttpBuilder.c_3.add(loggingInterceptor);
        this.okHttpClient = new z(okHttpBuilder);

        // Retrofitインスタンスを構築する
        final a0 platform = a0.a;
        final List converterFactories = new ArrayList<>();
        final List callAdapterFactories = new ArrayList<>();
        i0.a(BASE_URL, "baseUrl == null");
        final v baseUrl = v.l.b(BASE_URL);
        i0.a(baseUrl, "baseUrl == null");
        final List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        final z client = this.okHttpClient;
        i0.a(client, "client == null");
        i0.a(client, "factory == null");
        j_2 scheduler = g.a.t.b.b_3;
        final d_2 schedulerHandler = e.u.w.j_4;
        // A hook, when set, may replace the default scheduler; a null result stops construction
        // with NullPointerException.
        if (schedulerHandler != null) {
            scheduler = (j_2) e.u.w.b(schedulerHandler, scheduler);
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        final h_2 callAdapterFactory = new h_2(scheduler, false);
        i0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        final m.k0.a.a converterFactory = new m.k0.a.a(null);
        i0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        final Executor callbackExecutor = platform.a();
        // The app's factory comes before the platform ones, so it is listed first.
        final List allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        // One extra slot for the built-in converter added first; with one app converter this is 2.
        final int converterCount = converterFactories.size() + 1;
        final int capacity = platform.c() + converterCount;
        final List allConverterFactories = new ArrayList<>(capacity);
        allConverterFactories.add(new m.a());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        final List converters = Collections.unmodifiableList(allConverterFactories);
        final List adapters = Collections.unmodifiableList(allCallAdapterFactories);
        retrofit = new e0(client, baseUrl, converters, adapters, callbackExecutor, false);
    }

    /**
     * Every service shares one client, so all of them get the common query parameters.
     */
    public final <T> T createService(final Class<T> service) {
        return this.retrofit.a(service);
    }
}
