package com.obnoto.mangapark.w;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

import app.network.ApiClient;
import stub.server.ApiServer;

/**
 * What every test of the app runs with: the API stand-in (one for the whole run, found through the base-URL
 * setting that ApiClient reads), the device's android id, and the DI container closed after the test.
 */
public final class AppRule extends ExternalResource {
    public static final String BASE_URL_PROPERTY = ApiClient.BASE_URL_PROPERTY;

    @Override
    protected void before() throws Throwable {
        synchronized (System.class) {
            if (System.getProperty(BASE_URL_PROPERTY) == null) {
                System.setProperty(BASE_URL_PROPERTY, new ApiServer(0).start().getUrl());
            }
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @Override
    protected void after() {
        GlobalContext.INSTANCE.stop();
    }
}
