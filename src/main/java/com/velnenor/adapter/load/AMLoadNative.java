/*
 * Loads an AdMob native ad and maps its assets onto the mediation native ad. run hands the load to
 * NativeBaseAd on the UI thread. When an ad arrives, onNativeAdLoaded stores it in the wrapper's
 * mUnifiedNativeAd field. prepareUnifiedNativeAd then copies the headline, body, call to action,
 * advertiser, icon URI and media into the outer ad and attaches a paid-event listener, and only
 * after that is success reported. Impression and open events are forwarded to the outer ad's
 * native callback as shows and clicks, but only while that callback is set.
 */
package com.velnenor.adapter.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobNativeAdImpl;
import com.velnenor.adapter.ad.NativeBaseAd;

import java.util.HashMap;

public class AMLoadNative implements Runnable {
    private final AdMobNativeAdImpl outerAd;
    private final PAGMAdLoadCallback<PAGMNativeAd> callback;
    private final PAGMNativeAdConfiguration configuration;
    /**
     * The request is made by this helper, built from the same configuration, which receives both
     * the caller's load callback and the view listener below.
     */
    private final NativeBaseAd<PAGMNativeAd> nativeBaseAd;
    /**
     * Taken from the configuration once at construction. Both the native ad view and the media
     * view are created with it.
     */
    private final Context mContext;

    public AMLoadNative(AdMobNativeAdImpl outerAd, PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback<PAGMNativeAd> callback) {
        this.outerAd = outerAd;
        this.callback = callback;
        this.configuration = configuration;
        nativeBaseAd = new NativeBaseAd<>(configuration);
        mContext = configuration.getContext();
    }

    /**
     * Must run after mUnifiedNativeAd is assigned, because the paid-event listener is attached to
     * that field rather than to the parameter. onNativeAdLoaded keeps that order.
     */
    private void prepareUnifiedNativeAd(@NonNull final NativeAd unifiedNativeAd) {
        // A new view is created on every successful load and replaces whatever view the wrapper
        // held before.
        outerAd.mAdmobView = new NativeAdView(mContext);
        //广告标题
        PAGMNativeAd nativeAd = outerAd.getOuterAd();
        nativeAd.setTitle(unifiedNativeAd.getHeadline());
        //广告描述
        nativeAd.setAdDescription(unifiedNativeAd.getBody());
        //行动按钮
        nativeAd.setActionText(unifiedNativeAd.getCallToAction());
        //开发者名称
        nativeAd.setSource(unifiedNativeAd.getAdvertiser());
        //广告icon的地址
        if (unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getUri() != null) {
            // The icon URL is set only when both the image and its URI are present, so an ad
            // without an icon leaves the URL unset instead of throwing.
            nativeAd.setIconUrl(unifiedNativeAd.getIcon().getUri().toString());
        }
        // The media content is wrapped in a new MediaView built with the stored context and
        // attached to the outer ad.
        MediaView mediaView = new MediaView(mContext);
        mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        nativeAd.setMediaView(mediaView);


        // Paid events record the ad source name and extra info on the outer ad, then report the
        // revenue; the show is reported by onAdImpression.
        outerAd.mUnifiedNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // The local outerAd is the mediation ad and shadows the field.
                // AMLoadNative.this.outerAd is still the AdMob wrapper that holds the native ad.
                PAGMBaseAd outerAd = AMLoadNative.this.outerAd.getOuterAd();
                if (outerAd != null) {
                    // The response info and its loaded adapter info may each be null. The
                    // sub-source name is set only when both exist, while the extra info is built
                    // in every case from whatever was found.
                    ResponseInfo responseInfo = AMLoadNative.this.outerAd.mUnifiedNativeAd.getResponseInfo();
                    AdapterResponseInfo adapterResponseInfo = null;
                    if (responseInfo != null) {
                        adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (adapterResponseInfo != null) {
                            outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                        }
                    }
                    outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                    // Revenue is reported only when the native callback is set and a value is
                    // present. The extra info above is stored either way.
                    if (AMLoadNative.this.outerAd.getOuterAd().pagmNativeAdCallback != null) {
                        if (adValue != null) {
                            final HashMap<String, String> extraMap = new HashMap<>();
                            // The micro value is cut down with long division by 1000, so 2500
                            // micros becomes "2" and 999 becomes "0".
                            extraMap.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                            extraMap.put("currency", adValue.getCurrencyCode());
                            AMLoadNative.this.outerAd.getOuterAd().pagmNativeAdCallback.onAdReturnRevenue(extraMap);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void run() {
        // NativeBaseAd.loadAd is started on the UI thread. Any exception thrown while starting it
        // is caught below.
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    nativeBaseAd.loadAd(callback, new NativeBaseAd.NativeAdViewListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }

                        @Override
                        public void onAdImpression() {
                            // An impression is dropped if no native callback has been set on the
                            // outer ad when it happens.
                            if (outerAd.getOuterAd().pagmNativeAdCallback != null) {
                                outerAd.getOuterAd().pagmNativeAdCallback.onAdShowed();
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            // An opened ad is reported to the mediation side as a click, under the
                            // same rule that the callback must be set.
                            if (outerAd.getOuterAd().pagmNativeAdCallback != null) {
                                outerAd.getOuterAd().pagmNativeAdCallback.onAdClicked();
                            }
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            // The ad is stored before prepareUnifiedNativeAd, which reads this
                            // field to attach the paid listener. Both happen before onSuccess, so
                            // the caller gets a fully filled outer ad.
                            outerAd.mUnifiedNativeAd = unifiedNativeAd;
                            prepareUnifiedNativeAd(unifiedNativeAd);
                            callback.onSuccess(outerAd.getOuterAd());
                        }
                    });

                } catch (Throwable throwable) {
                    // Exceptions raised while starting the load are reported with code 104 and
                    // logged. Failures that AdMob reports later arrive through onAdFailedToLoad
                    // instead.
                    callback.onFailure(new PAGMErrorModel(104,
                            "Failed to load banner ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e("AMLoadNative", throwable.getMessage());
                }
            }
        });
    }
}
