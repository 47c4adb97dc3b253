/*
 * Loads and shows AdMob rewarded video ads, and passes every ad event on to a caller's
 * IRewardedVideoCallback. load() checks that the activity is usable and waits for AdMob SDK
 * initialization. It then hands off to loadRewardedVideoAd(), which either reuses the cached ad or
 * requests a new one and posts the result to the UI handler. show() checks its inputs, loads on
 * demand and calls itself again once the ad is cached. It then attaches server-side verification
 * options and content, metadata and paid listeners before displaying the ad, while tracking URLs
 * and fill events are sent as the ad shows, fails, is dismissed or rewards.
 */
package com.bramevo.android.module.ads.platform.admob.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.module.ads.constant.IRewardedVideoCallback;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdRewardedManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.modle.RewardedAdExtModle;
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobRewaredVideCallback;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

/**
 * Rewarded-ad manager for the AdMob platform. Holds at most one loaded RewardedAd in mRewardedAd,
 * which is reused while it matches the requested ad unit and dropped after dismissal, a failed
 * show or a failed load.
 */
public class AdAdmobRewardedManager extends AdRewardedManager<RewardedAd> {
    /**
     * Called only from load() after SDK initialization succeeds. mRewardedAd is written from the
     * SDK load callbacks, so the cache holds the result of the last completed load, whichever adId
     * it was for.
     */
    private void loadRewardedVideoAd(final Activity activity, String adId, final IRewardedVideoCallback callback) {
        AdLogUtils.i(Tag, "loadRewardedVideoAd adId:" + adId);
        // Reuse the cached ad when it belongs to the same ad unit
        if (mRewardedAd != null && mRewardedAd.getAdUnitId().equals(adId)) {
            // The cached case is posted rather than called inline, so the callback runs later on
            // the UI handler after this method returns, just as it does after a network load.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdLoaded(mRewardedAd);
                    }
                }
            });
            return;
        }
        AdLogUtils.i(Tag, "loadRewardedVideoAd load()");
        // The request carries no extra targeting; the ad unit is chosen only by adId.
        RewardedAd.load(activity, adId,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;

                        // The formatted text is only logged; the callback gets the original
                        // LoadAdError object.
                        final String errorMessage = String.format("domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        AdLogUtils.i(Tag, "loadRewardedVideoAd" + errorMessage + " | adId:" + adId);
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onAdFailedToLoad(loadAdError);
                                }
                            }
                        });

                    }

                    @Override
                    public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                        AdLogUtils.i(Tag, "loadRewardedVideoAd onAdLoaded | adId:" + adId);
                        // The cache is set before the callback is posted. A show() that re-enters
                        // from onAdLoaded therefore finds a matching ad and takes the show branch
                        // instead of loading again.
                        mRewardedAd = rewardedAd;
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onAdLoaded(rewardedAd);
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Stamps ext with the current time, serializes it with the app's Gson and returns the JSON as
     * Base64. It returns an empty string for a null ext, for empty JSON or on any exception. The
     * passed object's timestamp field is changed as a side effect.
     */
    @Override
    public String getRewardedVideoExtJson(RewardedAdExtModle ext) {
        if (ext == null) {
            return "";
        }
        try {
            ext.timestamp= System.currentTimeMillis();
            String value = AppInfo.getGson().toJson(ext);
            if (!TextUtils.isEmpty(value)) {
                // NO_WRAP keeps the Base64 on one line. For example, 100 bytes of JSON become
                // ceil(100/3)*4 = 136 characters with no line breaks.
                String base64Value = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
                return base64Value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * When the activity is not usable, this fails at once with a null error and does no SDK work.
     * These early failures are called directly rather than posted to the UI handler.
     */
    @Override
    public void load(final Activity activity, final String adId, final IRewardedVideoCallback callback) {
        if (!CommonTools.isActivityAviable(activity)) {
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // Loading waits for SDK initialization. If it reports false, the caller gets
        // onAdFailedToLoad(null) and no ad request is made.
        AdInitManager.initAdmobSdk(activity.getApplication(), new AdInitManager.IInitSdkListener() {
            @Override
            public void onFinish(boolean isEd) {
                if (isEd) {
                    loadRewardedVideoAd(activity, adId, callback);
                } else {
                    if (callback != null) {
                        callback.onAdFailedToLoad(null);
                    }
                }
            }
        });
    }


    /**
     * Preconditions are adsData with a non-empty ath_id and a usable activity; each failure is
     * reported as onAdFailedToLoad(null), posted to the UI handler. userId and adExtJson feed
     * server-side verification, and extraEntity only supplies the request id used in fill events.
     */
    @Override
    public void show(final Activity activity, final BluedAdsData adsData,
                     final BluedAdExtraEntity extraEntity, String userId, String adExtJson, final IRewardedVideoCallback callback) {
        if (adsData == null || TextUtils.isEmpty(adsData.ath_id)) {
            AdLogUtils.i(Tag, "onAdShowedFullScreenContent");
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
        if (!CommonTools.isActivityAviable(activity)) {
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
        // With no cached ad for this unit, show() loads it and calls itself again from the load
        // callback; after a successful load mRewardedAd is set, so the retry takes the show branch.
        // A load failure here is passed to the caller's callback.
        if (mRewardedAd == null || !adsData.ath_id.equals(mRewardedAd.getAdUnitId())) {
            load(activity, adsData.ath_id, new IAdmobRewaredVideCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    show(activity, adsData, extraEntity, userId, adExtJson, callback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    if (callback != null) {
                        callback.onAdFailedToLoad(adError);
                    }
                }
            });
            return;
        }

        // Custom data is set only when adExtJson is non-empty, while userId is passed exactly as
        // given.
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        if (!TextUtils.isEmpty(adExtJson)) {
            builder.setCustomData(adExtJson);
        }
        builder.setUserId(userId);
        // UNI_ID becomes the request id for fill events and stays null without extraEntity. It is
        // copied into the final requestId so the anonymous listeners can capture it.
        String tempRequestId = null;
        if (extraEntity != null) {
            tempRequestId = extraEntity.UNI_ID;
        }
        // Set on the cached ad before it is shown, so the options apply to this display.
        mRewardedAd.setServerSideVerificationOptions(builder.build());

        final String requestId = tempRequestId;
        // Listeners are replaced on every show, so only the latest caller's callback and adsData
        // receive this ad's events.
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                AdLogUtils.i(Tag, "onAdDismissedFullScreenContent");

                if (adsData != null) {
                    // The URLs follow the ad's life: hidden_url is posted on dismissal, show_url
                    // on display and complete_url on reward.
                    AdHttpUtils.postSplashUrl(adsData.hidden_url);
                }
                // Cleared before the callback runs, so the dismissed ad is never shown again
                // and the next show() loads a new one.
                mRewardedAd = null;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdLogUtils.i(Tag, "onAdShowedFullScreenContent");
                if (adsData != null) {
                    // On a failed show the ad is dropped from the cache, and the fill event is
                    // reported as false.
                    ProtoAdUtils.pushAdFillStatusEvent(adsData.ath_id, "" + adsData.ads_id, false, 0, "", requestId, null);
                }
                mRewardedAd = null;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(adError);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdLogUtils.i(Tag, "onAdShowedFullScreenContent");
                if (adsData != null) {
                    // Fill is reported as true with ath_id, ads_id turned into a string, and the
                    // request id from extraEntity.
                    ProtoAdUtils.pushAdFillStatusEvent(adsData.ath_id, "" + adsData.ads_id, true, 0, "", requestId, null);
                }
                if (adsData != null) {
                    AdHttpUtils.postSplashUrl(adsData.show_url);
                }
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        // Metadata and paid events are only logged and forwarded; they change no cached state.
        mRewardedAd.setOnAdMetadataChangedListener(new OnAdMetadataChangedListener() {
            @Override
            public void onAdMetadataChanged() {
                AdLogUtils.i(Tag, "onAdMetadataChanged");
                if (callback != null) {
                    callback.onAdMetadataChanged();
                }
            }
        });
        mRewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                AdLogUtils.i(Tag, "onPaidEvent:" + adValue.toString());
                if (callback != null) {
                    callback.onPaidEvent(adValue);
                }
            }
        });

        // The reward listener posts complete_url before it notifies the caller. It leaves
        // mRewardedAd in place, since only dismissal or a failed show clears it.
        mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                AdLogUtils.i(Tag, "onUserEarnedReward | rewardItem:" + rewardItem.toString());

                if (adsData != null) {
                    AdHttpUtils.postSplashUrl(adsData.complete_url);
                }
                if (callback != null) {
                    callback.onUserEarnedReward(rewardItem);
                }
            }
        });

    }


}
