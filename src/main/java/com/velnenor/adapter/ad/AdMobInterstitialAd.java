/*
 * Wraps one of three AdMob full-screen formats behind the PAGM interstitial ad type. The
 * constructor reads sub_ad_type from the server parameters once and builds the matching
 * implementation, and every later call is forwarded to it. Because that choice is fixed at
 * construction, loadAd and showAd always act on the same format object.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

public class AdMobInterstitialAd extends PAGMInterstitialAd
{
    private final AdMobInterstitialBase adImpl;
    public AdMobInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback)
    {
        // 17 = rewarded, 18 = rewarded interstitial, anything else = plain interstitial
        int format_type = configuration.getServerParameters().getInt("sub_ad_type", 16);
        // The fallback 16 matches neither branch, so it builds a plain interstitial, as does any
        // value other than 17 or 18.
        if (format_type == 17) {
            adImpl = new AdMobInterstitialRewardAdImpl(this, configuration, callback);
        } else if (format_type == 18) {
            adImpl = new AdMobInterstitialRewardInterstitialAdImpl(this, configuration, callback);
        } else {
            adImpl = new AdMobInterstitialAdImpl(this, configuration, callback);
        }
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adImpl.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        return adImpl.getReqId();
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> paramsMap) {
        // Only the activity is passed on, because the implementations' showAd takes no parameter
        // map.
        adImpl.showAd(activity);
    }
}
