/*
 * Loads an AdMob native ad to be shown in a mediated banner slot. run first maps the requested
 * banner size against the server parameters and the size list from AdMobUtils, and fails without
 * loading if no size matches. Otherwise it starts a NativeBaseAd load on the UI thread. On success
 * the native ad is stored in the wrapper's mNativeAd field and given a paid-event listener before
 * success is reported. Impressions, opens and paid events are forwarded to the outer ad's banner
 * callback as shows, clicks and revenue whenever that callback is set.
 */
package com.velnenor.adapter.load;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velnenor.adapter.AdMobUtils;
import com.velnenor.adapter.ad.AdMobNativeBannerAdImpl;
import com.velnenor.adapter.ad.NativeBaseAd;

import java.util.HashMap;

/**
 * Holds one load's inputs. The wrapper also receives the chosen banner size and the loaded native
 * ad.
 */
public class AMLoadNativeBanner implements Runnable {
    private final AdMobNativeBannerAdImpl outerAd;
    private final PAGMBannerAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMBannerAd> callback;
    /**
     * Performs the native request itself, constructed from the banner configuration and handed the
     * caller's load callback when loadAd runs.
     */
    private final NativeBaseAd<PAGMBannerAd> nativeBaseAd;

    public AMLoadNativeBanner(AdMobNativeBannerAdImpl outerAd, PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
        nativeBaseAd = new NativeBaseAd<>(configuration);
    }

    @Override
    public void run() {
        // The mapped size is written to the wrapper before any load, so the wrapper knows its size
        // even before an ad exists.
        outerAd.mPagBannerSize = PAGMBannerUtils.mappingSize(configuration.getServerParameters(), configuration.getPagBannerSize(), AdMobUtils.getBannerSizeCollections(configuration.getContext()));
        // A null mapping means no size fit. The load ends here with code 103 on the calling thread
        // and nothing is posted.
        if (outerAd.mPagBannerSize == null) {
            callback.onFailure(new PAGMErrorModel(103, "Invalid native banner size."));
        } else {
            // The load is started from the UI thread. Exceptions thrown synchronously there are
            // turned into a failure by the catch below.
            PAGMUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The listener maps AdMob native events onto the banner callback held by
                        // the outer ad.
                        nativeBaseAd.loadAd(callback, new NativeBaseAd.NativeAdViewListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                            }

                            @Override
                            public void onAdImpression() {
                                // Each impression reports a show; revenue is reported by the paid
                                // event listener.
                                if (outerAd.getOuterAd().pagmBannerAdCallback != null) {
                                    outerAd.getOuterAd().pagmBannerAdCallback.onAdShowed();
                                }
                            }

                            @Override
                            public void onAdOpened() {
                                // Opening the ad counts as a click for the banner callback,
                                // provided one has been set.
                                if (outerAd.getOuterAd().pagmBannerAdCallback != null) {
                                    outerAd.getOuterAd().pagmBannerAdCallback.onAdClicked();
                                }
                            }

                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The ad must be stored before the listener is attached, because
                                // the listener reads mNativeAd back from the wrapper for its
                                // response info.
                                outerAd.mNativeAd = nativeAd;
                                // The listener is attached before onSuccess, so paid events that
                                // follow the success report are not missed.
                                outerAd.mNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                                    @Override
                                    public void onPaidEvent(@NonNull AdValue adValue) {
                                        // The local outerAd shadows the field and names the
                                        // mediation ad. AMLoadNativeBanner.this.outerAd still
                                        // refers to the AdMob wrapper.
                                        PAGMBaseAd outerAd = AMLoadNativeBanner.this.outerAd.getOuterAd();
                                        if (outerAd != null) {
                                            // Either info object may be null. The ad source name
                                            // is copied only when the adapter info exists, but the
                                            // extra info is always built and stored.
                                            ResponseInfo responseInfo = AMLoadNativeBanner.this.outerAd.mNativeAd.getResponseInfo();
                                            AdapterResponseInfo adapterResponseInfo = null;
                                            if (responseInfo != null) {
                                                adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                                                if (adapterResponseInfo != null) {
                                                    outerAd.setSubAdnName(adapterResponseInfo.getAdSourceName());
                                                }
                                            }
                                            outerAd.setAdnEventExtra(AdMobUtils.createExtraInfo(adValue, adapterResponseInfo, responseInfo));
                                            // Revenue goes out only when both the banner callback
                                            // and the value are non-null. Nothing else in this
                                            // branch depends on the callback.
                                            if (AMLoadNativeBanner.this.outerAd.getOuterAd().pagmBannerAdCallback != null) {
                                                if (adValue != null) {
                                                    final HashMap<String, String> extraMap = new HashMap<>();
                                                    // The value in micros is reduced by long division by
                                                    // 1000: 12345 becomes "12", and any value below 1000
                                                    // becomes "0".
                                                    extraMap.put("cpm", String.valueOf(adValue.getValueMicros() / 1000));
                                                    extraMap.put("currency", adValue.getCurrencyCode());
                                                    AMLoadNativeBanner.this.outerAd.getOuterAd().pagmBannerAdCallback.onAdReturnRevenue(extraMap);
                                                }
                                            }
                                        }
                                    }
                                });
                                // Success is reported last, with the outer ad that now has its
                                // size, its native ad and its paid listener in place.
                                callback.onSuccess(outerAd.getOuterAd());
                            }
                        });
                    } catch (Throwable throwable) {
                        // Start-up exceptions become a code 104 failure carrying the exception
                        // message and are logged under this class's tag.
                        callback.onFailure(new PAGMErrorModel(104,
                                "Failed to load banner ad from ADN, internal error: " + throwable.getMessage()));
                        PAGMLog.e("AMLoadNativeBanner", throwable.getMessage());
                    }
                }
            });
        }
    }
}
