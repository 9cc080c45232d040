// Stand-in for the AppsFlyer SDK 5.x (served 6.x lacks startTracking): AppsFlyerLib, without network; no attribution service is reachable here.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the dev key and conversion listener given to init. startTracking cannot reach an
 * attribution service, so it reports a failed conversion-data fetch to the listener, on the
 * main looper.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib sInstance = new AppsFlyerLib();

    private String mDevKey;

    private AppsFlyerConversionListener mConversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return sInstance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener,
            Context context) {
        mDevKey = devKey;
        mConversionListener = conversionListener;
        return this;
    }

    public void startTracking(Context context) {
        final AppsFlyerConversionListener listener = mConversionListener;
        if (listener != null) {
            final String message = "No attribution service reachable (dev key " + mDevKey + ")";
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataFail(message));
        }
    }
}
