/*
 * Loads MoPub interstitial ads and passes each SDK event on to registered listener lists on the UI
 * thread. The public load first initializes the MoPub SDK. It then either reports a ready cached
 * interstitial or builds one for the current Activity, with an SDK listener whose events go to
 * loadInterstitialAdLisList. getAdListener instead hands out one lazily created callback, shared
 * by every caller, that forwards to preLoadInterstitialAdLisList and retries failed loads. Failure
 * and dismissal clear the list they notify; load and show events keep it, so later events still
 * reach the same listeners.
 */
package com.bramevo.android.module.ads.platform.mopub.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appnext.ads.interstitial.InterstitialConfig;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.AppUtils;
import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.constant.IInterstitialCallback;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdInterstitialManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubInterstitialCallback;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.AdPreferencesUtils;
import com.bramevo.android.module.ads.util.ResourceUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * 插页广告管理
 */
public class AdMopubInterstitialManager extends AdInterstitialManager<MoPubInterstitial, IMopubInterstitialCallback> {
    /**
     * Returns the same callback instance on every call after the first. Each call overwrites that
     * instance's data, extra entity and callback, so a later retry uses the most recent caller's
     * values.
     */
    @Override
    public IInterstitialCallback getAdListener(final BluedAdsData data, final BluedAdExtraEntity extraEntity, IInterstitialCallback callback) {
        if (preLoadInterstitialListener == null) {
            preLoadInterstitialListener = new IMopubInterstitialCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdLogUtils.d(Tag, "onAdDismissedFullScreenContent | The ad was dismissed.");
                    // Posted to the UI handler so listeners run on the main thread. The list is
                    // cleared only after every listener in it has been called.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : preLoadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdDismissedFullScreenContent();
                                }
                            }

                            clearPreLoadInterstitialAdLisList();
                        }
                    });


                }

                @Override
                public void onAdFailedToShowFullScreenContent(MoPubErrorCode loadAdError) {
                    AdLogUtils.d(Tag, "onAdFailedToShowFullScreenContent | The ad was dismissed.");

                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : preLoadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdFailedToShowFullScreenContent(loadAdError);
                                }
                            }

                            clearPreLoadInterstitialAdLisList();
                        }
                    });
                }


                @Override
                public void onAdShowedFullScreenContent() {
                    AdLogUtils.d(Tag, "onAdShowedFullScreenContent | The ad was shown.");
                    // Showing does not clear the list, unlike dismissal and failure, so the same
                    // listeners still get the dismissal that follows. The show time stored
                    // afterwards is in whole seconds; for example, 5,999 ms becomes 5.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : preLoadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdShowedFullScreenContent();
                                }
                            }
                        }
                    });

                    //记录插页广告展示时间戳
                    AdPreferencesUtils.setInterstitialAdShowTime(System.currentTimeMillis() / 1000);
                }

                @Override
                public void onAdFailedToLoad(MoPubErrorCode loadAdError) {
                    AdLogUtils.d(Tag, "onAdFailedToLoad()");
                    // Retries after a 50 ms delay while reloadInterstitialAdCount is below
                    // reloadInterstitialAdMaxCount. For example, with a max of 2 and a counter
                    // starting at 0, the counter goes 0 to 1 to 2 across two retries. The next
                    // failure then reports onAdFailedToLoad to every listener and clears the list.
                    AppInfo.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (reloadInterstitialAdCount < reloadInterstitialAdMaxCount) {
                                reloadInterstitialAdCount += 1;
                                // The retry passes the result of getAdListener, which is this same
                                // instance, so the retry's outcome comes back to these methods.
                                loadInterstitialAd(mData, mExtraEntity, getAdListener(mData, mExtraEntity, mCallback));
                            } else {
                                AdLogUtils.d(Tag, "loadInterstitialAd() | onAdFailedToLoad() 结束重试!!!");
                                for (IInterstitialCallback listener : preLoadInterstitialAdLisList
                                ) {
                                    if (listener != null) {
                                        listener.onAdFailedToLoad(loadAdError);
                                    }
                                }

                                clearPreLoadInterstitialAdLisList();
                            }
                        }
                    }, 50);
                }

                @Override
                public void onAdLoaded(@NonNull MoPubInterstitial interstitialAd) {
                    AdLogUtils.d(Tag, "onAdLoaded()");

                    // A successful load keeps the list, so its listeners also receive the later
                    // show and dismissal events.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : preLoadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdLoaded(interstitialAd);
                                }
                            }
                        }
                    });
                }
            };
        }
        preLoadInterstitialListener.setData(data);
        preLoadInterstitialListener.setExtraEntity(extraEntity);
        preLoadInterstitialListener.setCallback(callback);

        return preLoadInterstitialListener;
    }

    /**
     * Runs SDK initialization first and decides in onFinish. A missing or not-ready interstitial
     * triggers a fresh load. A ready one is reported as loaded without a new request. A failed
     * init reports onAdFailedToLoad(null) to every listener and clears the list.
     */
    @Override
    public void load(final BluedAdsData data, final BluedAdExtraEntity extraEntity, final IInterstitialCallback callback) {
        AdInitManager.initMopubSdk(AppUtils.getApplication(), new AdInitManager.IInitSdkListener() {
            @Override
            public void onFinish(boolean isSuccess) {
                if (isSuccess) {
                    if (mInterstitialAd == null || !mInterstitialAd.isReady()) {
                        load(data, extraEntity);
                    } else {
                        // The list is not cleared here, so these listeners stay registered for the
                        // show and dismissal events of the cached ad.
                        AdLogUtils.d(Tag, "load() | 有库存，不加载!!!");
                        for (IInterstitialCallback listener : loadInterstitialAdLisList
                        ) {
                            if (listener != null) {
                                listener.onAdLoaded(mInterstitialAd);
                            }
                        }
                    }
                } else {
                    AdLogUtils.d(Tag, "load() | 初始化失败!!!");
                    for (IInterstitialCallback listener : loadInterstitialAdLisList
                    ) {
                        if (listener != null) {
                            listener.onAdFailedToLoad(null);
                        }
                    }
                    clearLoadInterstitialAdLisList();
                }
            }
        });
    }

    /**
     * Needs a current Activity, since the MoPubInterstitial is built from one. Without an
     * Activity, every listener gets onAdFailedToLoad(null) and the list is cleared before
     * returning.
     */
    private void load(final BluedAdsData data, BluedAdExtraEntity extraEntity) {
        AdLogUtils.d(Tag, "load()");

        Activity activity = RouterUtils.getIAdsServiceLoader().getCurrentActivity();
        if (activity == null) {
            for (IInterstitialCallback listener : loadInterstitialAdLisList
            ) {
                if (listener != null) {
                    listener.onAdFailedToLoad(null);
                }
            }

            clearLoadInterstitialAdLisList();

            AdLogUtils.i(Tag, "onAdLoaded | interstitialAd == null!!!");
            return;
        }


        // A new interstitial is created only when none is cached. Failure and dismissal set
        // mInterstitialAd back to null, so the next load builds a fresh one from the current
        // Activity and data.ath_id.
        if (mInterstitialAd == null) {
            mInterstitialAd = new MoPubInterstitial(activity, data.ath_id);
        }

        String interstitialTag = null;
        if (extraEntity != null) {
            interstitialTag = extraEntity.UNI_ID;
        }
        // A final copy is required because interstitialTag is reassigned above, and the anonymous
        // listener below can only capture effectively final locals. It stays null when extraEntity
        // is null.
        final String finalInterstitialTag = interstitialTag;

        // Local extras carry an Appnext interstitial config under the key AppnextConfiguration:
        // muted, autoplaying, and with the skip text from common_step_skip.
        InterstitialConfig config = new InterstitialConfig();
        config.setSkipText(ResourceUtils.getString(R.string.common_step_skip));
        config.setMute(true);
        config.setAutoPlay(true);
        Map<String, Object> localExtras = new HashMap();
        localExtras.put("AppnextConfiguration", config);

        MoPubInterstitial interstitial = mInterstitialAd;

        interstitial.setLocalExtras(localExtras);
        // The listener is attached before interstitial.load() at the end, so the load's callbacks
        // reach it. It captures data and finalInterstitialTag for the status events.
        mInterstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(final MoPubInterstitial moPubInterstitial) {
                AdLogUtils.i(Tag, "onAdLoaded");

                AdAPMUtils.getInstance().apmThreeSuccess("app://ad.profile.Interstitial");


                if (data != null) {
                    // The success status event is pushed before the null check below, so it is
                    // sent even when the SDK hands back no interstitial.
                    ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, "" + data.ads_id, true, 3, finalInterstitialTag);
                }
                if (moPubInterstitial == null) {
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : loadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdFailedToLoad(null);
                                }
                            }

                            clearLoadInterstitialAdLisList();
                        }
                    });

                    AdLogUtils.i(Tag, "onAdLoaded | interstitialAd == null!!!");
                    return;
                }

                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (IInterstitialCallback listener : loadInterstitialAdLisList
                        ) {
                            if (listener != null) {
                                listener.onAdLoaded(moPubInterstitial);
                            }
                        }
                    }
                });
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, final MoPubErrorCode loadAdError) {
                // The message combines the error's int code with its toString() text.
                String errorMsg = String.format("code: %d, message: %s", loadAdError.getIntCode(), loadAdError.toString());

                AdLogUtils.i(Tag, "onInterstitialFailed | error:" + errorMsg);

                //置为空
                mInterstitialAd = null;

                AdAPMUtils.getInstance().apmThreeError("app://ad.profile.Interstitial", loadAdError.getIntCode(), loadAdError.toString());

                // Show-stage errors and EXPIRED are reported as onAdFailedToShowFullScreenContent
                // and return early, so no failed request-status event is pushed for them. Every
                // other code falls through to the load-failure path.
                if (loadAdError == MoPubErrorCode.INLINE_SHOW_ERROR || loadAdError == MoPubErrorCode.FULLSCREEN_SHOW_ERROR || loadAdError == MoPubErrorCode.AD_SHOW_ERROR || loadAdError == MoPubErrorCode.EXPIRED) {
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (IInterstitialCallback listener : loadInterstitialAdLisList
                            ) {
                                if (listener != null) {
                                    listener.onAdFailedToShowFullScreenContent(loadAdError);
                                }
                            }

                            clearLoadInterstitialAdLisList();
                        }
                    });

                    return;
                }

                // Only load failures reach this point; they push a status event with success false
                // before notifying the listeners.
                if (data != null) {
                    ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, "" + data.ads_id, false, 3, finalInterstitialTag);
                }

                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (IInterstitialCallback listener : loadInterstitialAdLisList
                        ) {
                            if (listener != null) {
                                listener.onAdFailedToLoad(loadAdError);
                            }
                        }

                        clearLoadInterstitialAdLisList();
                    }
                });

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                AdLogUtils.d(Tag, "onAdShowedFullScreenContent | The ad was shown.");

                // Like the preload callback, showing keeps the list so the dismissal still reaches
                // these listeners, and the stored show time is in whole seconds.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (IInterstitialCallback listener : loadInterstitialAdLisList
                        ) {
                            if (listener != null) {
                                listener.onAdShowedFullScreenContent();
                            }
                        }

                    }
                });

                //记录插页广告展示时间戳
                AdPreferencesUtils.setInterstitialAdShowTime(System.currentTimeMillis() / 1000);
            }

            // Clicks are not forwarded to any listener.
            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                // Dropping the interstitial after dismissal makes the next public load build a new
                // one instead of reusing the ad that was shown.
                AdLogUtils.d(Tag, "onAdDismissedFullScreenContent | The ad was dismissed.");

                //置为空
                mInterstitialAd = null;

                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (IInterstitialCallback listener : loadInterstitialAdLisList
                        ) {
                            if (listener != null) {
                                listener.onAdDismissedFullScreenContent();
                            }
                        }
                        // The list is cleared here, like the other end-of-life paths.
                        clearLoadInterstitialAdLisList();
                    }
                });


            }
        });

        // Starts the request; its outcome arrives through the listener set above.
        interstitial.load();
    }
}
