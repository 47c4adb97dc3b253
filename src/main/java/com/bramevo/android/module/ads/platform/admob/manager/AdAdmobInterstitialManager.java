/*
 * Loads AdMob interstitial ads and passes their load and full-screen events on to the listener
 * lists that the base manager keeps. The public load first initialises the AdMob SDK. It then
 * either requests a new ad through the private load or, when an ad is already cached in
 * mInterstitialAd, reports that ad at once. Events from a fresh request go to every entry of
 * loadInterstitialAdLisList. The shared listener built by getAdListener sends its events to
 * preLoadInterstitialAdLisList and retries failed loads while reloadInterstitialAdCount is below
 * reloadInterstitialAdMaxCount. Each relay is posted to the UI handler, and events that end an
 * ad's life clear the list they notified.
 */
package com.bramevo.android.module.ads.platform.admob.manager;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.AppUtils;
import com.bramevo.android.module.ads.constant.IInterstitialCallback;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdInterstitialManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobInterstitialCallback;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.AdPreferencesUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The type arguments bind the base manager to the AdMob InterstitialAd and to the AdMob-specific
 * callback used for preloading.
 */
public class AdAdmobInterstitialManager extends AdInterstitialManager<InterstitialAd, IAdmobInterstitialCallback> {
    /**
     * Returns one listener, created on the first call and reused by every later call; each call
     * only rebinds its data, extra entity and callback through the setters at the end.
     */
    @Override
    public IInterstitialCallback getAdListener(BluedAdsData data, BluedAdExtraEntity extraEntity, IInterstitialCallback callback) {
        if (preLoadInterstitialListener == null) {
            preLoadInterstitialListener = new IAdmobInterstitialCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdLogUtils.d(Tag, "onAdDismissedFullScreenContent | The ad was dismissed.");
                    // Called when fullscreen content is dismissed.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The loop variable shadows the method's callback parameter, so every
                            // registered preload callback is notified, not just the one passed in.
                            for (IInterstitialCallback callback : preLoadInterstitialAdLisList) {
                                if (callback != null) {
                                    callback.onAdDismissedFullScreenContent();
                                }
                            }
                            // Dismissal ends the ad's life, so the preload callbacks are dropped
                            // after one notification; the clear runs in the same runnable, after
                            // the loop has finished.
                            clearPreLoadInterstitialAdLisList();
                        }
                    });
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Besides notifying the preload callbacks, this stores the show time in
                    // seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
                    // The store happens at once, not on the UI thread.
                    AdLogUtils.d(Tag, "onAdShowedFullScreenContent | The ad was shown.");
                    // Called when ad is shown.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback callback : preLoadInterstitialAdLisList) {
                                if (callback != null) {
                                    callback.onAdShowedFullScreenContent();
                                }
                            }
                        }
                    });
                    // 存储本次展示广告的时间
                    AdPreferencesUtils.setInterstitialAdShowTime(System.currentTimeMillis() / 1000);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdLogUtils.d(Tag, "onAdFailedToLoad()");
                    // The retry decision runs 50 ms later on the UI handler, outside the SDK
                    // callback.
                    AppInfo.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Retry until the reload limit is reached, then report the failure
                            if (reloadInterstitialAdCount < reloadInterstitialAdMaxCount) {
                                // Worked example with a max of 2: the first failure raises the
                                // count from 0 to 1 and retries, the second raises it from 1 to 2
                                // and retries, and the third finds 2 not below 2 and reports the
                                // failure.
                                reloadInterstitialAdCount++;
                                // getAdListener returns this same instance, so the retry reuses
                                // this listener together with the data, extra entity and callback
                                // last bound to it.
                                loadInterstitialAd(mData, mExtraEntity, getAdListener(mData, mExtraEntity, mCallback));
                            } else {
                                AdLogUtils.d(Tag, "loadAdMobInterstitialAd() | onAdFailedToLoad() 结束重试!!!");
                                for (IInterstitialCallback callback : preLoadInterstitialAdLisList) {
                                    if (callback != null) {
                                        callback.onAdFailedToLoad(loadAdError);
                                    }
                                }
                                // Callbacks hear about a failed load only once retries are
                                // exhausted, and are removed right after; the failures before that
                                // are not reported.
                                clearPreLoadInterstitialAdLisList();
                            }
                        }
                    }, 50);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AdLogUtils.d(Tag, "onAdFailedToShowFullScreenContent()");
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback callback : preLoadInterstitialAdLisList) {
                                if (callback != null) {
                                    callback.onAdFailedToShowFullScreenContent(adError);
                                }
                            }
                            clearPreLoadInterstitialAdLisList();
                        }
                    });
                }

                // A loaded ad is reported without clearing the list, because those callbacks still
                // expect the show and dismiss events.
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    AdLogUtils.d(Tag, "onAdLoaded()");
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback callback : preLoadInterstitialAdLisList) {
                                if (callback != null) {
                                    callback.onAdLoaded(ad);
                                }
                            }
                        }
                    });
                }
            };
        }
        // Rebinding runs on every call, including the calls made by retries, so the listener
        // always carries the latest arguments.
        preLoadInterstitialListener.setData(data);
        preLoadInterstitialListener.setExtraEntity(extraEntity);
        preLoadInterstitialListener.setCallback(callback);
        return preLoadInterstitialListener;
    }

    /**
     * Waits for AdMob SDK initialisation before doing anything; every outcome is reported from the
     * init listener's onFinish.
     */
    @Override
    public void load(BluedAdsData data, BluedAdExtraEntity extraEntity, IInterstitialCallback callback) {
        AdInitManager.initAdmobSdk(AppUtils.getApplication(), new AdInitManager.IInitSdkListener() {
            @Override
            public void onFinish(boolean isInitSuccess) {
                // With null data, only the passed callback hears a failure, with a null error; the
                // shared list is left untouched.
                if (data != null) {
                    if (isInitSuccess) {
                        // A cached ad is reused instead of requesting another; callbacks in
                        // loadInterstitialAdLisList get onAdLoaded with it, and the list is kept
                        // so they can follow its show events.
                        if (mInterstitialAd == null) {
                            load(data, extraEntity);
                        } else {
                            AdLogUtils.d(Tag, "load() | 有库存，不加载!!!");
                            for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                if (callback != null) {
                                    callback.onAdLoaded(mInterstitialAd);
                                }
                            }
                        }
                    } else {
                        // A failed init reports a null LoadAdError to every registered load
                        // callback and then clears the list, so callers must accept a null error.
                        AdLogUtils.d(Tag, "load() | 初始化失败!!!");
                        for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                            if (callback != null) {
                                callback.onAdFailedToLoad(null);
                            }
                        }
                        clearLoadInterstitialAdLisList();
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFailedToLoad(null);
                    }
                }
            }
        });
    }

    /**
     * Requests one ad from AdMob, using data.ath_id as the ad unit id; data must be non-null
     * because it is dereferenced here, and the public load checks it first.
     */
    private void load(BluedAdsData data, BluedAdExtraEntity extraEntity) {
        AdLogUtils.d(Tag, "load()");
        // Repeats the cache check so that a direct call never replaces an ad that is still cached.
        if (mInterstitialAd == null) {
            String requestId = null;
            if (extraEntity != null) {
                requestId = extraEntity.UNI_ID;
            }

            // requestId is copied into an effectively final variable so the anonymous load
            // callback can capture it; it stays null when extraEntity is null.
            String finalRequestId = requestId;
            InterstitialAd.load(AppInfo.getAppContext(), data.ath_id, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            AdLogUtils.i(Tag, "onAdLoaded()");
                            // Caching the ad here makes the public load skip new requests until a
                            // dismiss, a failed show or a failed load sets it back to null.
                            mInterstitialAd = interstitialAd;
                            // Monitoring and tracking record success before the null check below;
                            // ads_id is turned into a string by adding an empty string.
                            AdAPMUtils.getInstance().apmThreeSuccess("app://ad.profile.Interstitial");
                            if (data != null) {
                                ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, data.ads_id + "", true, 2, finalRequestId);
                            }
                            // Even with @NonNull on the parameter, a null ad is checked for:
                            // callbacks then get a null error, but the list is not cleared.
                            if (interstitialAd == null) {
                                AppInfo.getUIHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                            if (callback != null) {
                                                callback.onAdFailedToLoad(null);
                                            }
                                        }
                                    }
                                });
                                AdLogUtils.i(Tag, "onAdLoaded | interstitialAd == null!!!");
                                return;
                            }

                            // The full-screen callback is attached before listeners hear
                            // onAdLoaded, so a show they start in response already has its events
                            // routed.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dismissal drops the cached ad so it cannot be shown twice
                                    // and the next public load requests a new one; it then
                                    // notifies and clears the load callbacks.
                                    AdLogUtils.d(Tag, "onAdDismissedFullScreenContent | The ad was dismissed.");
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    mInterstitialAd = null;
                                    AppInfo.getUIHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                                if (callback != null) {
                                                    callback.onAdDismissedFullScreenContent();
                                                }
                                            }
                                            clearLoadInterstitialAdLisList();
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Builds a readable domain, code and message string, used only
                                    // for the log.
                                    String errorMsg = String.format("domain: %s, code: %d, message: %s",
                                            adError.getDomain(), adError.getCode(), adError.getMessage());
                                    AdLogUtils.d(Tag, "onAdFailedToShowFullScreenContent | error:" + errorMsg);

                                    // A failed show also discards the cached ad, so the next load
                                    // fetches a new one rather than offering this one again.
                                    mInterstitialAd = null;
                                    AppInfo.getUIHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                                if (callback != null) {
                                                    callback.onAdFailedToShowFullScreenContent(adError);
                                                }
                                            }
                                            clearLoadInterstitialAdLisList();
                                        }
                                    });
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The show time is saved in whole seconds, as in the preload
                                    // listener, so both paths write the same preference in the
                                    // same unit.
                                    AdLogUtils.d(Tag, "onAdShowedFullScreenContent | The ad was shown.");
                                    AppInfo.getUIHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                                if (callback != null) {
                                                    callback.onAdShowedFullScreenContent();
                                                }
                                            }
                                        }
                                    });

                                    // 存储本次展示广告的时间
                                    AdPreferencesUtils.setInterstitialAdShowTime(System.currentTimeMillis() / 1000);
                                }
                            });
                            // The load callbacks are not cleared here, because the same callbacks
                            // must later receive show, dismiss or show-failure events.
                            AppInfo.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                        if (callback != null) {
                                            callback.onAdLoaded(interstitialAd);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            String errorMsg = String.format("domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                            AdLogUtils.i(Tag, "onAdFailedToLoad | error:" + errorMsg);
                            // Unlike the preload listener, this path never retries. It clears the
                            // cache, sends the error code and message to monitoring, tracks a
                            // failed request, then notifies and clears the load callbacks.
                            mInterstitialAd = null;
                            AdAPMUtils.getInstance().apmThreeError("app://ad.profile.Interstitial", loadAdError.getCode(), loadAdError.getMessage());
                            if (data != null) {
                                ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, data.ads_id + "", false, 2, finalRequestId);
                            }
                            AppInfo.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    for (IInterstitialCallback callback : loadInterstitialAdLisList) {
                                        if (callback != null) {
                                            callback.onAdFailedToLoad(loadAdError);
                                        }
                                    }
                                    clearLoadInterstitialAdLisList();
                                }
                            });
                        }
                    });
        }
    }
}
