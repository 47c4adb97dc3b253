/* Stand-in for the AppLovin SDK (com.applovin), which no registry here serves. No ads are served: every load
 * answers NO_FILL (204) to its listener, on the main thread. */
package com.applovin.sdk;

/** Loads ads: every load answers NO_FILL. */
public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    static void noFill(final AppLovinAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        AppLovinSdkUtils.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }
        });
    }
}
