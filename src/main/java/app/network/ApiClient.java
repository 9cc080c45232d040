/*
 * Builds the OkHttpClient and Retrofit instance that the API interfaces run on. Each request first
 * passes through an interceptor that appends os, os_ver, app_ver and secret (the hashed UUID from
 * the header service) as query parameters. It then passes through a logging interceptor whose
 * level is set to NONE. Retrofit gets the base URL from baseUrl(), an RxJava2 call adapter that
 * subscribes calls on the io scheduler, and a protobuf converter, so each interface method returns
 * a Single of a parsed message. Services are obtained through createService after construction.
 */
package app.network;

import android.os.Build;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import java.util.Objects;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * API通信用のクライアント
 */
public final class ApiClient {
    /**
     * The device's Android API level as a decimal string, sent as os_ver.
     */
    public static final String SDK_VERSION = String.valueOf(Build.VERSION.SDK_INT);
    public static final String APP_VERSION = "2.0.1";
    public static final String BASE_URL = "https://api.reader.example/";
    /** The setting that points the app at another server (a system property); BASE_URL when unset. */
    public static final String BASE_URL_PROPERTY = "api.base_url";

    public final OkHttpClient okHttpClient;
    /**
     * Starts at level NONE; because the field is public, callers can raise the level to log
     * traffic.
     */
    public final okhttp3.logging.HttpLoggingInterceptor loggingInterceptor;
    public final HeaderService headerService;
    public final Retrofit retrofit;

    /**
     * requestHeaderService must be a SharedPrefsDeviceId: otherwise the cast below throws
     * ClassCastException on every request, not here.
     */
    public ApiClient(final HeaderService requestHeaderService) {
        // Stored before the interceptor is built; the interceptor reads it through ApiClient.this
        // on each request.
        this.headerService = requestHeaderService;

        loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // 全リクエストに共通のクエリパラメータを付与する
        okHttpBuilder.interceptors().add(new Interceptor() {
            // Rebuilds each request with the extra query parameters and forwards it down the
            // chain, copying the method, body and headers.
            @Override
            public okhttp3.Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
                // Assumes the chain is always a RealInterceptorChain; any other chain type throws
                // ClassCastException.
                final RealInterceptorChain realChain = (RealInterceptorChain) chain;
                final Request request = realChain.request();
                final HttpUrl.Builder urlBuilder = request.url().newBuilder();
                // addQueryParameter appends rather than replaces, so a URL that already has an os
                // parameter ends up carrying both values.
                urlBuilder.addQueryParameter("os", "android");
                urlBuilder.addQueryParameter("os_ver", SDK_VERSION);
                urlBuilder.addQueryParameter("app_ver", APP_VERSION);
                // Called once per request, so the secret is not fixed when the client is
                // constructed.
                urlBuilder.addQueryParameter("secret", ((SharedPrefsDeviceId) ApiClient.this.headerService).getHashedUuid());
                final HttpUrl url = urlBuilder.build();

                // 元のリクエストを新しいURLで組み立て直す
                new LinkedHashMap<>();
                final HttpUrl originalUrl = request.url();
                final String method = request.method();
                final RequestBody body = request.body();
                final Headers.Builder headersBuilder = request.headers().newBuilder();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                final Headers headers = headersBuilder.build();
                return realChain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());
            }
        });
        // Added after the parameter interceptor, so it sees the final URL that already carries os,
        // app_ver and secret.
        okHttpBuilder.interceptors().add(loggingInterceptor);
        this.okHttpClient = okHttpBuilder.build();

        // Retrofitインスタンスを構築する
        final List converterFactories = new ArrayList<>();
        final List callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(BASE_URL, "baseUrl == null");
        // baseUrl() is read only here, so changing the property later does not affect an existing
        // client. HttpUrl.get throws IllegalArgumentException for a malformed URL.
        final HttpUrl baseUrl = HttpUrl.get(baseUrl());
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        final List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        final OkHttpClient client = this.okHttpClient;
        Objects.requireNonNull(client, "client == null");
        Objects.requireNonNull(client, "factory == null");
        // Calls made through the adapter subscribe on the io scheduler, so callers need not pick a
        // scheduler themselves.
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        final RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        final ProtoConverterFactory converterFactory = ProtoConverterFactory.create();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        final List allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        final int converterCount = converterFactories.size() + 1;
        final List allConverterFactories = new ArrayList<>(converterCount);
        allConverterFactories.addAll(converterFactories);
        final List converters = Collections.unmodifiableList(allConverterFactories);
        final List adapters = Collections.unmodifiableList(allCallAdapterFactories);
        // Retrofit uses this OkHttpClient, so every service call passes through both interceptors.
        retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).addCallAdapterFactory(callAdapterFactory).addConverterFactory(converterFactory).build();
    }

    /**
     * Builds a Retrofit implementation of the given API interface, e.g.
     * createService(TitleApi.class); every service shares this client and its interceptors.
     */
    public final <T> T createService(final Class<T> service) {
        return this.retrofit.create(service);
    }

    /** The server's base URL: the BASE_URL_PROPERTY setting, else BASE_URL. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, BASE_URL);
    }
}
