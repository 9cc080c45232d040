/*
 * Receives the four attribution callbacks of the AppsFlyer SDK and writes each payload or error
 * message to the debug log. Nothing is stored or forwarded, so the order in which the callbacks
 * arrive does not matter here.
 */
package com.obnoto.mangapark.w;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import timber.log.Timber;

/**
 * Attribution callbacks given to AppsFlyerLib.init; they only log what arrives.
 */
public final class ConversionDataListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Timber.d("Conversion data: %s", conversionData);
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Timber.d("Conversion data failed: %s", errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Timber.d("App open attribution: %s", attributionData);
    }

    /**
     * Failures are logged at debug level too, not as warnings.
     */
    @Override
    public void onAttributionFailure(String errorMessage) {
        Timber.d("Attribution failed: %s", errorMessage);
    }
}
