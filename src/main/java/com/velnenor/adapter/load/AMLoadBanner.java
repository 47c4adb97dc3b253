/*
 * Resolves an AdMob AdSize from server parameters and the requested PAGM banner size, then
 * creates, configures and loads an AdView stored on AdMobBannerAdImpl. Everything runs on the
 * calling thread without posting. When sub_ad_type is 19 an anchored adaptive size is used; for
 * other values, PAGMBannerUtils maps the size first. The AdView's AdListener reports the load
 * result to the load callback and forwards clicks and impressions to the outer banner's callback,
 * while the paid-event listener records the ad source and revenue. Any throwable in run becomes
 * code 104.
 */
package com.velnenor.adapter.load;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobBannerAd;
import com.velnenor.adapter.ad.AdMobBannerAdImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明: 加载 Banner 广告
 */
public class AMLoadBanner implements Runnable {
    private final AdMobBannerAdImpl outerAd;
    private final PAGMBannerAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMBannerAd> callback;

    public AMLoadBanner(@NonNull AdMobBannerAdImpl outerAd,
                        @NonNull PAGMBannerAdConfiguration configuration,
                        @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BaseBundle serverParameters = configuration.getServerParameters();
            String mediaId = serverParameters.getString("adn_slot_id");
            // An empty or absent slot id fails with code 101 before any size work or view
            // creation.
            if (TextUtils.isEmpty(mediaId)) {
                callback.onFailure(new PAGMErrorModel(101,
                        "Failed to load banner ad from AdMob. Missing or invalid adUnitId."));
                return;
            }

            AdSize admobSize = null;
            PAGMBannerSize pagSize = configuration.getPagBannerSize();
            int subType = serverParameters.getInt("sub_ad_type", 3); // 19 自适应横幅，其他按尺寸映射
            if (subType == 19) {
                // The adaptive path needs the requested width, so a missing PAGM size fails with
                // code 103.
                if (pagSize == null) {
                    callback.onFailure(new PAGMErrorModel(103,
                            "Invalid banner size."));
                    return;
                }
                // 自适应横幅
                admobSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(configuration.getContext(), pagSize.getWidth());
            } else {
                // 横幅广告
                PAGMBannerSize mappingSize = PAGMBannerUtils.mappingSize(
                        configuration.getServerParameters(),
                        pagSize, AdMobUtils.getBannerSizeCollections(configuration.getContext()));
                // A size that PAGMBannerUtils cannot map to one of the collected AdMob sizes fails
                // with code 103.
                if (mappingSize == null) {
                    callback.onFailure(new PAGMErrorModel(103, "Invalid banner size."));
                    return;
                }
                // DEFAULT_PENETRATE passes the mapped width and height through as a custom AdSize;
                // other mapping modes pick a standard AdMob constant by width.
                if (mappingSize.getMappingModel() == PAGMBannerSize.MappingModel.DEFAULT_PENETRATE) {
                    admobSize = new AdSize(mappingSize.getWidth(), mappingSize.getHeight());
                } else {
                    // For width 320, a height of 50 gives BANNER and any other height gives
                    // LARGE_BANNER; widths 300, 468 and 728 give MEDIUM_RECTANGLE, FULL_BANNER and
                    // LEADERBOARD, and any other width matches no branch.
                    if (mappingSize.getWidth() == 320) {
                        admobSize = mappingSize.getHeight() == 50 ? AdSize.BANNER : AdSize.LARGE_BANNER;
                    } else if (mappingSize.getWidth() == 300) {
                        admobSize = AdSize.MEDIUM_RECTANGLE;
                    } else if (mappingSize.getWidth() == 468) {
                        admobSize = AdSize.FULL_BANNER;
                    } else if (mappingSize.getWidth() == 728) {
                        admobSize = AdSize.LEADERBOARD;
                    }
                }
            }
            AdRequest admobRequest = AdMobUtils.createAdRequest(configuration);

            // The view is stored on outerAd before loading, so the paid-event listener can read
            // its response info later.
            outerAd.adView = new AdView(configuration.getContext());
            outerAd.adView.setAdSize(admobSize);
            outerAd.adView.setAdUnitId(mediaId);
            outerAd.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Success is reported once the view has loaded; the outer ad is passed, and
                    // its view is already in place.
                    callback.onSuccess(outerAd.getOuterAd());
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    callback.onFailure(new PAGMErrorModel(
                            loadAdError.getCode(), loadAdError.getMessage()));
                }

                @Override
                public void onAdClicked() {
                    // Click and impression events are forwarded only while the outer banner has a
                    // callback attached.
                    if (outerAd.getOuterAd().pagmBannerAdCallback != null) {
                        outerAd.getOuterAd().pagmBannerAdCallback.onAdClicked();
                    }
                }

                @Override
                public void onAdImpression() {
                    if (outerAd.getOuterAd().pagmBannerAdCallback != null) {
                        outerAd.getOuterAd().pagmBannerAdCallback.onAdShowed();
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClosed() {
                    super.onAdOpened();
                }

            });

            outerAd.adView.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // The outer banner is fetched when the event fires, and nothing is recorded if
                    // it is null.
                    AdMobBannerAd outerBannerAd = outerAd.getOuterAd();
                    if (outerBannerAd != null) {
                        // Response info comes from the live AdView, so it reflects whichever
                        // response the view last loaded.
                        ResponseInfo responseInfo = outerAd.adView.getResponseInfo();
                        AdapterResponseInfo adapterResponseInfo = null;
                        if (responseInfo != null) {
                            adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                            if (adapterResponseInfo != null) {
                                outerBannerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                            }
                        }

                        // Extra info is stored even without a callback; revenue is reported only
                        // when both the callback and adValue are present.
                        outerBannerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                        if (outerBannerAd.pagmBannerAdCallback != null) {
                            if (adValue != null) {
                                Map<String, String> map = new HashMap<>();
                                // Integer division of micros by 1000, so 1,250,000 micros is
                                // reported as "1250".
                                map.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                                map.put("currency", adValue.getCurrencyCode());
                                outerBannerAd.pagmBannerAdCallback.onAdReturnRevenue(map);
                            }
                        }
                    }
                }
            });
            // The load is started last, after size, unit id and both listeners are set.
            outerAd.adView.loadAd(admobRequest);
        } catch (Throwable e) {
            // Catches throwables from any step above, including AdView creation, and reports code
            // 104 with the exception message.
            callback.onFailure(new PAGMErrorModel(
                    104,
                    "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
            PAGMLog.e("AMLoadBanner", e.getMessage());
        }
    }
}
