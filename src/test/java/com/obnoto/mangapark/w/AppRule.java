package com.obnoto.mangapark.w;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import app.device.identifier.HeaderService;
import app.network.ApiClient;
import app.uuid.UuidGenerator;
import stub.server.ApiServer;

/**
 * What every test of the app runs with: the API stand-in (one for the whole run, found through the base-URL
 * setting that ApiClient reads), the device's android id, and the DI container closed after the test;
 * and what the tests do with it: sign in, and wait for what the app does on its threads.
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

    /** A condition to wait for; it may read from the API stand-in. */
    public interface Condition {
        boolean holds() throws IOException;
    }

    /** Signs in as a new user of the stand-in: stores a new uuid, as the login's agree button does. */
    public void signIn() {
        new UuidGenerator(KoinJavaComponent.get(HeaderService.class)).saveNewUuid();
    }

    /** Lets the app run until the condition holds; fails after about 5 s (250 rounds). */
    public static void await(Condition condition) {
        assertTrue("timed out", await(condition, 250));
    }

    /**
     * Lets the main looper (and its clock, 20 ms a round) run while the io threads answer, until the condition
     * holds or the rounds are up; answers whether it held.
     */
    public static boolean await(Condition condition, int rounds) {
        try {
            for (int i = 0; i < rounds; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.holds()) {
                    return true;
                }
                Thread.sleep(20);
            }
            return false;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
