/*
 * PAGM app-open ad that delegates every call to one implementation chosen at construction:
 * "sub_ad_type" 15 backs it with an AdMob interstitial, and any other value uses an AdMob
 * AppOpenAd. Both implementations keep the loaded ad and report events through this object's
 * callback, so showAd relies on a prior loadAd; showAd ignores extraInfo.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;

import java.util.Map;

public class AdMobAppOpenAd extends PAGMAppOpenAd {
    private final AdMobInterstitialBase adImpl;

    public AdMobAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        int type = configuration.getServerParameters().getInt("sub_ad_type");
        if (type == 15) {
            adImpl = new AdMobAppOpenInterstitialAdImpl(this, configuration, callback);
        } else {
            adImpl = new AdMobAppOpenAdImpl(this, configuration, callback);
        }
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        adImpl.showAd(activity);
    }

    @Override
    public String getReqId() {
        return adImpl.getReqId();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adImpl.getMediaExtraInfo();
    }
}
