/*
 * Loads and shows an AdMob rewarded ad on behalf of the PAGM reward ad wrapper. loadAd gives this
 * object, the configuration and the load callback to AMLoadReward and runs it; admobRewardedAd is
 * public and is never assigned a loaded ad in this class. showAd attaches full-screen, paid-event
 * and reward listeners to that ad and starts it, turning each AdMob event into a call on the outer
 * ad's reward callback. The ad reference is cleared on dismissal. The showReported flag, shared by
 * two listeners, makes onAdShowed fire once per show.
 */
package com.velnenor.adapter.ad;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.load.AMLoadReward;

import java.util.HashMap;
import java.util.Map;

public class AdMobRewardedAdImpl {
    private static final String TAG = "AdMobRewardedAd";

    // Admob 激励广告实例。
    public RewardedAd admobRewardedAd;


    private final AdMobRewardedAd outerAd;

    private final PAGMRewardAdConfiguration configuration;

    private final PAGMAdLoadCallback<PAGMRewardAd> callback;

    // Whether onAdShowed has already been sent for the current show.
    private boolean showReported;

    public AdMobRewardedAdImpl(AdMobRewardedAd outerAd, PAGMRewardAdConfiguration configuration,
                               PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> adInfoMap = new ArrayMap<>();

        // The map is empty until an ad is set, and again after dismissal clears it; otherwise it
        // holds the ad under "admob_ad" with the fixed code 7 under "ad_type".
        if (admobRewardedAd != null) {
            adInfoMap.put("admob_ad", admobRewardedAd);
            adInfoMap.put("ad_type", 7);
        }
        return adInfoMap;
    }

    public AdMobRewardedAd getOuterAd() {
        return outerAd;
    }

    public String getReqId() {
        if (admobRewardedAd != null) {
            return admobRewardedAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        AMLoadReward loader = new AMLoadReward(this, configuration, callback);
        loader.run();
    }

    public void showAd(Activity activity) {
        // With no ad, including after an earlier show was dismissed, the failure goes to the
        // reward callback with code 102 and nothing is shown. A null callback makes the call a
        // silent no-op.
        if (admobRewardedAd == null) {
            if (outerAd.pagmRewardAdCallback != null) {
                outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102,
                        "Reward ad is not available"));
            }
            return;
        }
        // The paid-event listener reads this copy because dismissal nulls admobRewardedAd, and a
        // paid event after that would otherwise find no ad to take response info from.
        final RewardedAd shownAd = admobRewardedAd;
        // Reset before the listeners are attached so each new show can report onAdShowed again.
        showReported = false;
        admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            // 广告展示完成调用。
            @Override
            public void onAdImpression() {
                // Whichever arrives first, impression or paid event, sends onAdShowed and sets the
                // flag; the other then skips it.
                if (outerAd.pagmRewardAdCallback != null && !showReported) {
                    showReported = true;
                    outerAd.pagmRewardAdCallback.onAdShowed();
                }
            }

            // 广告点击时调用。
            @Override
            public void onAdClicked() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdClicked();
                }
            }

            // 广告关闭时调用。
            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdDismissed();
                }
                // Clearing the field makes the next showAd fail with code 102 until a new ad is
                // set, and makes getReqId return null.
                admobRewardedAd = null;
            }

            // 展示广告失败时调用。
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }
        });
        admobRewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                ResponseInfo responseInfo = shownAd.getResponseInfo();
                AdapterResponseInfo adapterResponseInfo = null;
                if (responseInfo != null) {
                    // The sub-source name is set only when AdMob reports the adapter that served
                    // the ad. The extra info is built even when responseInfo or
                    // adapterResponseInfo is null.
                    adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (adapterResponseInfo != null) {
                        outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                    }
                }

                outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                if (outerAd.pagmRewardAdCallback != null) {

                    // onAdShowed is also called from onAdImpression; it is sent once per show.
                    if (!showReported) {
                        showReported = true;
                        outerAd.pagmRewardAdCallback.onAdShowed();
                    }

                    if (adValue != null) {
                        Map<String, String> ext_info = new HashMap<>();
                        // Integer division drops the remainder: 2,500,000 micros becomes "2500"
                        // and 999 micros becomes "0".
                        ext_info.put("cpm", String.valueOf(adValue.getValueMicros()/1000L));
                        //货币单位
                        ext_info.put("currency", adValue.getCurrencyCode());

                        // Revenue is reported only with a non-null callback and AdValue, and only
                        // after the show has been reported.
                        outerAd.pagmRewardAdCallback.onAdReturnRevenue(ext_info);
                    }
                }
            }
        });
        admobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (outerAd.pagmRewardAdCallback != null) {
                    // The AdMob amount and type are copied into a PAGMRewardItem in that order.
                    PAGMRewardItem pagRewardItem = new PAGMRewardItem(rewardItem.getAmount(), rewardItem.getType());
                    outerAd.pagmRewardAdCallback.onUserEarnedReward(pagRewardItem);
                }
            }
        });
    }

}
