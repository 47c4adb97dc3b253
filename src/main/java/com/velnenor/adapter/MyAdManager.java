/*
 * Plugs AdMob into the PAGM mediation layer by reporting versions, starting MobileAds once per
 * process and sending each load request to a wrapper class for its format. Initialization state is
 * static and shared by every adapter instance: callers queue in waiting while one background
 * attempt runs, and drainWaiting hands the queued callbacks out when it ends. Banner loads are
 * posted to the UI thread. Banner and reward requests pick between two wrapper classes by the
 * "sub_ad_type" server parameter.
 */
package com.velnenor.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velnenor.adapter.ad.AdMobAppOpenAd;
import com.velnenor.adapter.ad.AdMobBannerAd;
import com.velnenor.adapter.ad.AdMobInterstitialAd;
import com.velnenor.adapter.ad.AdMobNativeAd;
import com.velnenor.adapter.ad.AdMobNativeBannerAd;
import com.velnenor.adapter.ad.AdMobRewardedAd;
import com.velnenor.adapter.ad.AdMobRewardedInterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyAdManager extends PAGMAdapter {
    public static final String NATIVE_AD_VIEW = "NativeAdView";
    /**
     * Process-wide guard shared by every adapter instance, so only one MobileAds.initialize attempt
     * runs at a time and a failed attempt can be retried.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Callbacks registered while an attempt is in flight; the list also serves as the lock
     * guarding initDone, so the check and the enqueue in initialize cannot interleave with a
     * drain.
     */
    private static final List<PAGMInitializationCompleteCallback> waiting = new ArrayList<>();
    /**
     * True only after a successful MobileAds initialization; read and written only while holding
     * the waiting lock.
     */
    private static boolean initDone;

    /**
     * Records the outcome, copies and empties the queue in one locked step, so callbacks run
     * outside the lock and each queued callback is returned by exactly one drain; on failure it
     * also clears initialized so the next initialize call starts a fresh attempt.
     */
    private static List<PAGMInitializationCompleteCallback> drainWaiting(boolean succeeded) {
        synchronized (waiting) {
            initDone = succeeded;
            if (!succeeded) {
                initialized.set(false);
            }
            List<PAGMInitializationCompleteCallback> list = new ArrayList<>(waiting);
            waiting.clear();
            return list;
        }
    }

    @Override
    public String getSDKVersionInfo() {
        // Converts the MobileAds version object to a string for the mediation layer.
        return MobileAds.getVersion().toString();
    }

    @Override
    public String getAdapterVersion() {
        return BuildConfig.ADAPTER_VERSION;
    }

    public void initialize(@NonNull PAGMInitConfiguration configuration, @NonNull PAGMInitializationCompleteCallback callback) {
        // Every caller gets a callback; callers during an attempt wait for its result, and a
        // failed attempt allows a later call to retry.
        boolean done;
        // Checking initDone and enqueueing under the same lock means a drain cannot slip in
        // between and leave this callback stranded. For example, if calls A and B arrive before
        // completion, both queue, only A wins the compareAndSet, and the completion drains [A, B];
        // a later call C sees initDone and is answered at once on its own thread.
        synchronized (waiting) {
            done = initDone;
            if (!done) {
                waiting.add(callback);
            }
        }
        if (done) {
            callback.onInitializationSucceeded();
            return;
        }
        // Only the caller that flips the flag submits MobileAds.initialize to the PAGM executor;
        // other callers just wait in the queue.
        if (initialized.compareAndSet(false, true)) {
            PAGMUtils.getThreadExecutor().submit(new Runnable() {
                public void run() {
                    try {
                        MobileAds.initialize(configuration.getContext(), new OnInitializationCompleteListener() {
                            // Success is reported to every queued callback when the listener
                            // fires, whatever the per-adapter states inside status.
                            public void onInitializationComplete(@NonNull InitializationStatus status) {
                                for (PAGMInitializationCompleteCallback cb : drainWaiting(true)) {
                                    cb.onInitializationSucceeded();
                                }
                            }
                        });
                    } catch (Throwable e) {
                        // Only exceptions thrown synchronously by the initialize call land here;
                        // each queued callback gets error 104 with the exception message, and the
                        // flag reset inside drainWaiting permits a retry.
                        for (PAGMInitializationCompleteCallback cb : drainWaiting(false)) {
                            cb.onInitializationFailed(new PAGMErrorModel(104,
                                    "Failed to init ADN, internal error: "
                                            + e.getMessage()));
                        }
                        PAGMLog.e("AMInit", "init admob fail", e.getMessage());
                    }

                }
            });
        }
    }

    public void loadAppOpenAd(@NonNull PAGMAppOpenAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        (new AdMobAppOpenAd(configuration, callback)).loadAd();
    }

    public void loadBannerAd(@NonNull PAGMBannerAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
        PAGMUtils.runOnUiThread(new Runnable() {
            public void run() {
                // Value 4 selects the native-styled banner; a missing key defaults to 3, which
                // falls through to the standard AdView banner.
                if (configuration.getServerParameters().getInt("sub_ad_type", 3) == 4) {
                    (new AdMobNativeBannerAd(configuration, callback)).loadAd();
                } else {
                    (new AdMobBannerAd(configuration, callback)).loadAd();
                }

            }
        });
    }

    public void loadInterstitialAd(@NonNull PAGMInterstitialAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        (new AdMobInterstitialAd(configuration, callback)).loadAd();
    }

    public void loadNativeAd(@NonNull PAGMNativeAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMNativeAd> callback) {
        (new AdMobNativeAd(configuration, callback)).loadAd();
    }

    public void loadRewardAd(@NonNull PAGMRewardAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // Value 10 selects a rewarded interstitial; a missing key defaults to 9, which loads a
        // standard rewarded ad.
        if (configuration.getServerParameters().getInt("sub_ad_type", 9) == 10) {
            (new AdMobRewardedInterstitialAd(configuration, callback)).loadAd();
        } else {
            (new AdMobRewardedAd(configuration, callback)).loadAd();
        }

    }

    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context) {
        // Supported banner sizes are computed by AdMobUtils from the context.
        return AdMobUtils.getBannerSizeCollections(context);
    }
}
