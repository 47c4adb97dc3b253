package com.velnenor.adapter.ad;

import android.app.Activity;

import java.util.Map;

/**
 * One AdMob full-screen implementation behind an outer PAGM ad (app open, interstitial), chosen by
 * the outer ad from the server's sub_ad_type.
 */
public interface AdMobInterstitialBase {
    void loadAd();

    void showAd(Activity activity);

    String getReqId();

    Map<String, Object> getMediaExtraInfo();
}
