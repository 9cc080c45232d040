// Stand-in for the AppsFlyer SDK 5.x (served 6.x lacks startTracking): AppsFlyerConversionListener.
package com.appsflyer;

import java.util.Map;

/** Receives the install attribution (conversion data) that tracking fetches. */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
