/*
 * Adapts an AdMob interstitial to the mediation interstitial contract in two phases. loadAd
 * requests an InterstitialAd on the UI thread and reports the result through the load callback.
 * showAd displays the stored ad and relays its full-screen events to the inherited interstitial
 * callback. The mInterstitialAd field links the two phases: it is set on a successful load and
 * cleared on a load failure or dismissal, so showAd before a load or after a dismissal reports
 * code 102.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class AdMobInterstitialAdImpl extends PAGMInterstitialAd {

    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> callback;
    /**
     * Public; null until onAdLoaded runs, and reset to null after a load failure or a dismissal.
     */
    public InterstitialAd mInterstitialAd;

    public AdMobInterstitialAdImpl(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Empty until an ad has loaded; after that it exposes the raw AdMob object under
        // "admob_ad".
        ArrayMap<String, Object> extra = new ArrayMap<String, Object>();
        if (mInterstitialAd != null) {
            extra.put("admob_ad", mInterstitialAd);
            extra.put("ad_type", 8);
        }
        return extra;
    }

    @Override
    public String getReqId() {
        if (mInterstitialAd != null) {
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {

        // The server parameters and the AdRequest are read on the calling thread; only the AdMob
        // load call is posted to the UI thread.
        BaseBundle bundle = configuration.getServerParameters();
        String adUnitId = bundle.getString("adn_slot_id");
        // A missing or empty slot id fails at once with 101, before anything is posted.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        AdRequest adRequest = AdMobUtils.createAdRequest(configuration);

        Handler uiThreadHandler = PAGMUtils.getUiThreadHandler();
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The catch covers only exceptions thrown synchronously by this call; load
                    // results come later through the callback below.
                    InterstitialAd.load(configuration.getContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The ad is stored before onSuccess, so the caller can call showAd
                            // from inside its success callback.
                            mInterstitialAd = interstitialAd;
                            callback.onSuccess(AdMobInterstitialAdImpl.this);
                        }
                    });
                } catch (Throwable e) {
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> info) {
        // Without a loaded ad nothing is shown. The failure goes to the interstitial callback if
        // one is set; otherwise the call returns silently.
        if (mInterstitialAd == null) {
            if (pagmInterstitialAdCallback != null) {
                pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }

        // The content callback is attached before show, so that impression and dismissal events
        // from this display are forwarded.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdDismissed();
                }
                // Clearing the field makes each loaded ad single-use: a second showAd reports 102
                // until loadAd succeeds again.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (pagmInterstitialAdCallback != null) {
                    // Each impression reports a show and then a revenue event with no revenue
                    // data.
                    pagmInterstitialAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }
        });

        mInterstitialAd.show(activity);
    }
}
