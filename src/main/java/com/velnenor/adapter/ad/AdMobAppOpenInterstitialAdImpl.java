package com.velnenor.adapter.ad;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.load.AMLoadAppOpenInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the app-open slot with an AdMob InterstitialAd, keeping the same shape as
 * AdMobAppOpenAdImpl: AMLoadAppOpenInterstitial receives this object for the load, while
 * mInterstitialAd holds the ad that the other methods read. showAd answers a missing ad with error
 * 102 instead of calling AdMob. mShowReported makes onAdShowed fire once per showAd, whichever of
 * the impression or paid event arrives first.
 */
public class AdMobAppOpenInterstitialAdImpl implements AdMobInterstitialBase {
    private final PAGMAdLoadCallback<PAGMAppOpenAd> callback;
    private final PAGMAppOpenAdConfiguration configuration;
    public InterstitialAd mInterstitialAd = null;
    private final AdMobAppOpenAd outerAd;
    /**
     * Reset at the start of every showAd and set by the first impression or paid event of that
     * display.
     */
    private boolean mShowReported = false;

    public AdMobAppOpenInterstitialAdImpl(AdMobAppOpenAd outerAd, PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        // Empty when no ad is held; ad_type 8 marks the interstitial object carried under
        // "admob_ad".
        if (mInterstitialAd != null) {
            mediaExtraInfo.put("admob_ad", mInterstitialAd);
            mediaExtraInfo.put("ad_type", 8);
        }
        return mediaExtraInfo;
    }

    public AdMobAppOpenAd getOuterAd() {
        return outerAd;
    }

    @Override
    public String getReqId() {
        if (mInterstitialAd != null) {
            // Response id of the loaded interstitial; null when nothing is held.
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    @Override
    public void loadAd() {
        // The loader runs synchronously on the calling thread.
        new AMLoadAppOpenInterstitial(this, configuration, callback).run();
    }

    @Override
    public void showAd(Activity activity) {
        // Covers both a load that never filled the field and an ad already dismissed; the failure
        // goes to the callback with code 102 and AdMob is not touched.
        if (mInterstitialAd == null) {
            if (outerAd.pagmAppOpenAdCallback != null) {
                outerAd.pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }
        final InterstitialAd shownAd = mInterstitialAd;
        // Cleared before the listeners are attached so a flag left from an earlier display does
        // not suppress this one.
        mShowReported = false;
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdClicked();
                }
            }

            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                if (outerAd.pagmAppOpenAdCallback != null) {
                    outerAd.pagmAppOpenAdCallback.onAdDismissed();
                }
                // After dismissal a second showAd takes the code-102 path instead of reusing the
                // ad.
                mInterstitialAd = null;
            }

            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when ad fails to show.
                if (outerAd.pagmAppOpenAdCallback != null) {
                    // mInterstitialAd is kept here, so a later showAd tries the same ad again.
                    outerAd.pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                if (outerAd.pagmAppOpenAdCallback != null && !mShowReported) {
                    mShowReported = true;
                    outerAd.pagmAppOpenAdCallback.onAdShowed();
                }
            }
        });
        mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Uses the ad captured at show time, so a paid event after dismissal still works.
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo = null;
                if (responseInfo != null) {
                    loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        outerAd.setSubAdnName(loadedAdapterResponseInfo.getAdSourceName());
                    }
                }
                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, loadedAdapterResponseInfo, responseInfo));
                if (outerAd.pagmAppOpenAdCallback != null) {
                    // onAdShowed is fired once per display, by whichever of onAdImpression or this
                    // event comes first.
                    if (!mShowReported) {
                        mShowReported = true;
                        // Example: a paid event before the impression sends onAdShowed here, then
                        // the later impression finds mShowReported true and stays silent.
                        outerAd.pagmAppOpenAdCallback.onAdShowed();
                    }
                    // Revenue is reported only for a non-null value, while the onAdShowed above
                    // fires regardless.
                    if (adValue != null) {
                        Map<String, String> extraInfo = new HashMap<>();
                        // Truncating division: 1,999 micros yields "1".
                        extraInfo.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                        extraInfo.put("currency", adValue.getCurrencyCode());
                        outerAd.pagmAppOpenAdCallback.onAdReturnRevenue(extraInfo);
                    }
                }
            }
        });
        // Called only after both listeners are in place.
        mInterstitialAd.show(activity);
    }
}
