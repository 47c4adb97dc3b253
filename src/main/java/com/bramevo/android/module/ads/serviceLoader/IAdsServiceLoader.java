package com.bramevo.android.module.ads.serviceLoader;

import android.app.Activity;
import android.content.Context;

import com.bramevo.android.module.ads.modle.BluedAdsData;

/**
 * What the ad module needs from the app, which registers its implementation with the router under
 * RouterUtils.ADS_SERVICE.
 */
public interface IAdsServiceLoader {
    /** The base URL that every ad request path is appended to. */
    String getHttpHost();

    String getUserId();

    boolean isLogin();

    /** True once the home page has shown: a splash then is a hot launch. */
    boolean isHoldLaunch();

    /** Shows the image reward page for a rewarded ad that has no video; false when it cannot. */
    boolean showRewardAd(Activity activity, int fromType, BluedAdsData adsData);

    void showWebViewFragment(Context context, String url);

    void toBuyBluedX(BluedAdsData adsData);

    /** The activity on top, which full-screen ads are shown over; null when none is open. */
    Activity getCurrentActivity();

    /** The app's name as the user sees it. */
    String getAppName();
}
