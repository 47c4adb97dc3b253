/*
 * Loads, caches and shows Google Mobile Ads app open ads, filling in the hooks of the generic app
 * open manager. load waits for SDK initialization, then fetchAd either hands back a still-valid
 * cached ad or starts a single request. While that request runs, fetchAd queues each distinct
 * caller callback in mCallbacks and drains the queue when the request succeeds or fails;
 * loadStatus 1 marks a request in flight and 2 a finished one. show attaches a full-screen
 * callback that posts tracking events and URLs and passes null to setAppOpenAd after dismissal.
 * loadAndShow chains the parent's loadAppOpenAd into show, and getAppOpenCallback adds retries
 * bounded by reloadMaxCount.
 */
package com.bramevo.android.module.ads.platform.admob.manager;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ads.constant.IAppOpenCallback;
import com.bramevo.android.module.ads.manager.AdAppOpenManager;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.data.AdSplashDataManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobAppOpenCallback;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdAdmobAppOpenManager extends AdAppOpenManager<AppOpenAd> {

    public AdAdmobAppOpenManager() {
        super();
        AdLogUtils.d(AdAppOpenManager.Tag, "初始化 AdAdmobAppOpenManager");
    }

    @Override
    public IAppOpenCallback getAppOpenCallback(Application application, BluedAdsData data, BluedAdExtraEntity extraEntity, IAppOpenCallback callback) {
        // Wraps the caller's callback with a retry: a success resets the shared retry counter and
        // is forwarded, and a failure reloads until the counter reaches reloadMaxCount.
        return new IAdmobAppOpenCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                reloadCount = 0;
                AdLogUtils.d(AdAppOpenManager.Tag, "onAdLoaded() | SplashExtraEntity:" + data.toString());
                if (callback != null) {
                    callback.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdLogUtils.d(AdAppOpenManager.Tag, "onAdLoaded() | SplashExtraEntity:" + data.toString());
                // reloadCount is a manager field shared by every wrapper. With reloadMaxCount 2
                // the sequence is: fail (0→1, retry), fail (1→2, retry), fail (2 is not < 2,
                // forward the error), so three attempts in all, each through a fresh wrapper built
                // with the same arguments.
                if (reloadCount < reloadMaxCount) {
                    reloadCount++;
                    loadAppOpenAd(application, data, extraEntity, getAppOpenCallback(application, data, extraEntity, callback));
                } else if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError);
                }
            }
        };
    }

    @Override
    public boolean isAdAvailable() {
        AdLogUtils.d(AdAppOpenManager.Tag, appOpenAd == null ? "appOpenAd == null" : "");
        // A cached ad is reused or shown only if it exists and the parent's age check, given 1,
        // passes; fetchAd and show both rely on this test.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(1);
    }

    @Override
    public int positionType() {
        // Sent as the position type in the SDK show event that show reports.
        return 1;
    }

    @Override
    public void load(final Application application, final BluedAdsData data, final BluedAdExtraEntity extraEntity, final IAppOpenCallback callback) {
        if (data != null && !TextUtils.isEmpty(data.ath_id)) {
            AdLogUtils.d(AdAppOpenManager.Tag, "load() | adIdStr:" + data.ath_id);
            // Fetching waits for SDK initialization. An init failure is reported through
            // onAdLoaded with a null ad, so callers must treat a null ad as no ad rather than wait
            // for onAdFailedToLoad.
            AdInitManager.initAdmobSdk(application, new AdInitManager.IInitSdkListener() {
                @Override
                public void onFinish(boolean isSuccess) {
                    if (isSuccess) {
                        fetchAd(application, data, extraEntity, callback);
                    } else if (callback != null) {
                        callback.onAdLoaded(null);
                    }
                }
            });
        } else {
            AdLogUtils.d(AdAppOpenManager.Tag, "load() | （SplashExtraEntity == null || ATH_ID == null !!!）");
            // Posting the failure to the UI handler keeps this path asynchronous and on the main
            // thread, like the SDK path, so the caller never gets its callback before load
            // returns.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdFailedToLoad(null);
                    }
                }
            });
        }
    }

    /**
     * Request an ad, or hand back the cached one while it is still valid.
     */
    private void fetchAd(Application application, BluedAdsData data, BluedAdExtraEntity extraEntity, IAppOpenCallback callback) {
        if (data == null || TextUtils.isEmpty(data.ath_id)) {
            AdLogUtils.d(AdAppOpenManager.Tag, "fetchAd() | （BluedAdsData == null || ATH_ID == null !!!）");
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        AdLogUtils.d(AdAppOpenManager.Tag, "fetchAd() | adId:" + data.ath_id);

        if (application == null) {
            AdLogUtils.d(AdAppOpenManager.Tag, "application == null");
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            AdLogUtils.d(AdAppOpenManager.Tag, "广告缓存有效");
            if (callback != null) {
                // A cache hit answers only this caller and leaves mCallbacks and loadStatus
                // untouched.
                callback.onAdLoaded(appOpenAd);
            }
            return;
        }

        // The callback is queued before the in-flight check, so a caller that arrives while a
        // request runs is still answered when that request completes. The contains test keeps a
        // repeated callback object from being notified twice.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }

        // Avoid concurrent calls.
        if (loadStatus == 1) {
            // A request is already running, and its load callback will answer the callback queued
            // above.
            return;
        }
        // Both load callbacks set this to 2, so a later fetchAd can start a new request once the
        // cache is empty or stale.
        loadStatus = 1;
        // Start of the load timer that the show callbacks read; they report the elapsed time once
        // and then reset it to 0.
        startLoadAdTime = System.currentTimeMillis();
        String requestId = null;
        if (extraEntity != null) {
            requestId = extraEntity.UNI_ID;
        }

        // Copied into an effectively final local so the anonymous callbacks can capture it.
        String finalRequestId = requestId;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        loadStatus = 2;
                        if (data != null) {
                            AdLogUtils.d(AdAppOpenManager.Tag, "onAppOpenAdLoaded() 广告加载完成 | adId:" + data.ath_id);

                            if (data != null) {
                                // Reports a successful request with type 2 and the request id
                                // taken from the extra entity, which may be null.
                                ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id, data.ads_id + "", true, 2, finalRequestId);
                            }
                        }

                        AdAPMUtils.getInstance().apmThreeSuccess("app://ad.launch.openad");

                        // The ad and its load time are stored before any queued callback runs, so
                        // those callbacks already see the cached ad.
                        setAppOpenAd(ad);
                        loadTime = (new Date()).getTime();

                        AdLogUtils.d(AdAppOpenManager.Tag, "onAppOpenAdLoaded() mCallbacks.size():" + mCallbacks.size());
                        // The queue is copied and cleared before dispatch, so callbacks that
                        // register again during dispatch land in a fresh queue. They are neither
                        // dropped by this clear nor called twice by this loop.
                        List<IAppOpenCallback> callbacks = new ArrayList<>();
                        callbacks.addAll(mCallbacks);
                        mCallbacks.clear();
                        for (IAppOpenCallback iCallback : callbacks) {
                            if (iCallback != null) {
                                iCallback.onAdLoaded(ad);
                            }
                        }
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Marks the request finished so a later fetchAd may start another.
                        loadStatus = 2;

                        String adId = "";
                        if (data != null) {
                            adId = data.ath_id;
                        }
                        String errorMe = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        AdLogUtils.i(AdAppOpenManager.Tag, "onAdFailedToLoad | adId:" + adId + " | loadAdError:" + errorMe);
                        AdAPMUtils.getInstance().apmThreeError("app://ad.launch.openad", loadAdError.getCode(), loadAdError.getMessage());


                        // Every queued caller receives the same error, and the queue is emptied so
                        // a later request does not answer those callbacks again.
                        List<IAppOpenCallback> callbacks = new ArrayList<>();
                        callbacks.addAll(mCallbacks);
                        mCallbacks.clear();
                        for (IAppOpenCallback iCallback : callbacks) {
                            if (iCallback != null) {
                                iCallback.onAdFailedToLoad(loadAdError);
                            }
                        }
                    }
                };

        // Requests always ask for portrait orientation and use the application context rather than
        // an activity.
        int orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        AdRequest request = getAdRequest();
        AdLogUtils.d(Tag, "调用AppOpenAd.load()加载广告 | adId:" + data.ath_id);
        AppOpenAd.load(
                application, data.ath_id, request, orientation, loadCallback);
    }


    @Override
    public void loadAndShow(Activity context, BluedAdsData data, BluedAdExtraEntity extraEntity, IAppOpenCallback callback) {
        if (context == null) {
            AdLogUtils.d(AdAppOpenManager.Tag, "context == null");
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdFailedToLoad(null);
                    }
                }
            });
            return;
        }

        String requestId = null;
        if (extraEntity != null) {
            requestId = extraEntity.UNI_ID;
        }
        String finalRequestId = requestId;
        // The callback passed to the parent's loadAppOpenAd shows the ad on success instead of
        // forwarding onAdLoaded. In this path the caller therefore hears only failure, show and
        // dismiss events.
        loadAppOpenAd(context.getApplication(), data, extraEntity, new IAdmobAppOpenCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                String errorMe = String.format("domain: %s, code: %d, message: %s",
                        adError.getDomain(), adError.getCode(), adError.getMessage());
                AdLogUtils.i(AdAppOpenManager.Tag, "OpenAd " + errorMe);
                // Reports the failed request with status false and type 2, using the request id
                // captured above.
                if (data != null) {
                    ProtoAdUtils.pushAdRequestReturnStatusEvent(data.ath_id,data.ads_id+"",false,2, finalRequestId);
                }

                if (callback != null) {
                    callback.onAdFailedToLoad(adError);
                }
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                show(context, data, extraEntity, new IAdmobAppOpenCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (callback != null) {
                            callback.onAdDismissedFullScreenContent();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (callback != null) {
                            callback.onAdShowedFullScreenContent();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (callback != null) {
                            callback.onAdFailedToShowFullScreenContent(adError);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void show(Activity activity, BluedAdsData data, BluedAdExtraEntity entity, IAppOpenCallback callback) {
        // Missing ad data is reported as a show failure with a null error, before any state
        // changes.
        if (data == null || TextUtils.isEmpty(data.ath_id)) {
            AdLogUtils.d(AdAppOpenManager.Tag, "show() | （BluedAdsData == null || ATH_ID == null !!!）");
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(null);
            }
            return;
        }

        String requestId = null;
        if (entity != null) {
            requestId = entity.UNI_ID;
        }

        // If an ad is not available, or the app open ad is already showing, don't show the ad.
        if (isShowingAd || !isAdAvailable()) {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
            return;
        }
        AdLogUtils.d(Tag, "Will show ad.");

        String finalRequestId = requestId;
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        AdLogUtils.d(AdAppOpenManager.Tag, "onAdDismissedFullScreenContent");
                        // Don't forget to set the appOpenAd to null so that you cannot show the ad a second time.

                        if (data!=null){
                            // The hidden_url tracking is posted on each dismissal, before the
                            // caller is told.
                            AdHttpUtils.postSplashUrl(data.hidden_url);
                        }

                        if (callback != null) {
                            callback.onAdDismissedFullScreenContent();
                        }
                        // The caller's callback runs before the ad is cleared and isShowingAd is
                        // reset. A show call made from inside that callback is therefore treated
                        // as already showing and answered with a dismissal.
                        setAppOpenAd(null);
                        isShowingAd = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        String errorMe = String.format("domain: %s, code: %d, message: %s",
                                adError.getDomain(), adError.getCode(), adError.getMessage());
                        AdLogUtils.d(Tag, "onAdFailedToShowFullScreenContent error:" + errorMe);
                        // A failed show resets the showing flag but keeps the cached ad, so a
                        // later show may try the ad again if it is still available.
                        isShowingAd = false;
                        if (data != null) {

                            // The local loadTime shadows the field of the same name, which stays
                            // unchanged. For example, a load started 1,200 ms earlier reports
                            // 1200. startLoadAdTime is then zeroed, so only the first show result
                            // reports a duration. The hot or cold label follows isHoldLaunch.
                            if (startLoadAdTime != 0) {
                                //计算广告请求时间
                                int loadTime = (int) (System.currentTimeMillis() - startLoadAdTime);
                                ProtoAdUtils.pushSplashAdLoadingTakeTimeAdEvent(data.ath_id, data.ads_id + "", loadTime, false, RouterUtils.getIAdsServiceLoader().isHoldLaunch()?"hot":"cold", finalRequestId, AdSplashDataManager.getInstance().getPreRequestId());
                                startLoadAdTime = 0;
                            }

                            //开屏/插屏的广告填充返回
                            ProtoAdUtils.pushAdFillStatusEvent(data.ath_id, data.ads_id + "", false, 2, RouterUtils.getIAdsServiceLoader().isHoldLaunch()?"hot":"cold", finalRequestId, AdSplashDataManager.getInstance().getPreRequestId());
                        }

                        if (callback != null) {
                            callback.onAdFailedToShowFullScreenContent(adError);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdLogUtils.d(AdAppOpenManager.Tag, "onAdShowedFullScreenContent");
                        isShowingAd = true;
                        if (data != null) {
                            if (startLoadAdTime != 0) {
                                //计算广告请求时间
                                int loadTime = (int) (System.currentTimeMillis() - startLoadAdTime);
                                ProtoAdUtils.pushSplashAdLoadingTakeTimeAdEvent(data.ath_id, data.ads_id + "", loadTime,  true,RouterUtils.getIAdsServiceLoader().isHoldLaunch()?"hot":"cold", finalRequestId, AdSplashDataManager.getInstance().getPreRequestId());
                                startLoadAdTime = 0;
                            }
                            //开屏/插屏的广告填充返回
                            ProtoAdUtils.pushAdFillStatusEvent(data.ath_id, data.ads_id + "", true, 2, RouterUtils.getIAdsServiceLoader().isHoldLaunch()?"hot":"cold", finalRequestId, AdSplashDataManager.getInstance().getPreRequestId());
                            // The show_url tracking is posted only after the SDK confirms the ad
                            // is on screen.
                            AdHttpUtils.postSplashUrl(data.show_url);
                        }

                        if (callback != null) {
                            callback.onAdShowedFullScreenContent();
                        }
                    }
                };

        // The callback is attached before show so that no full-screen event is missed.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        ProtoAdUtils.pushCallSdkShowEvent(data.ath_id, data.ads_id + "", positionType(), requestId, AdSplashDataManager.getInstance().getPreRequestId());
        // The ad is marked as showing before the SDK call, so a second show in the meantime is
        // turned away by the check above.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private AdRequest getAdRequest() {
        // A plain request with no extras or targeting.
        return new AdRequest.Builder().build();
    }
}
