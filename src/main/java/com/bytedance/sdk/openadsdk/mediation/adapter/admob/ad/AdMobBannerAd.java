/*
 * Wraps an AdMob AdView as a mediation banner. loadAd reads the slot id and size choice from the
 * configuration's server parameters, builds the AdView on the UI thread and reports the result
 * through the load callback. The listener relays click and impression events to the inherited
 * banner callback. getBannerView, getMediaExtraInfo and getReqId all read the adView field, which
 * stays null until loadAd has built the view.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Map;

public class AdMobBannerAd extends PAGMBannerAd {

    /**
     * Public and assigned only inside loadAd's inner UI-thread runnable; each load replaces it
     * with a new view, and it is null before the first load, which is why the getters check it.
     */
    public AdView adView;
    private final PAGMBannerAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;


    public AdMobBannerAd(PAGMBannerAdConfiguration mediationBannerAdConfiguration, PAGMAdLoadCallback<PAGMBannerAd> mediationAdLoadCallback) {

        this.mConfiguration = mediationBannerAdConfiguration;
        this.mCallback = mediationAdLoadCallback;
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns an empty map until adView exists; afterwards it carries the raw view under
        // "admob_ad".
        ArrayMap<String, Object> extra = new ArrayMap<String, Object>();
        if (adView != null) {
            extra.put("admob_ad", adView);
            extra.put("ad_type", 1);
        }
        return extra;
    }

    @Override
    public String getReqId() {
        // Both checks are needed because the view exists before any response arrives, and its
        // response info can still be null then; in that case the request id is null.
        if (adView != null && adView.getResponseInfo() != null) {
            return adView.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The setup runs inside the try, so a thrown error, such as from a null server
                    // bundle, becomes a 104 failure instead of escaping from the runnable.
                    BaseBundle bundle = mConfiguration.getServerParameters();
                    String adUnitId = bundle.getString("adn_slot_id");
                    if (TextUtils.isEmpty(adUnitId)) {
                        mCallback.onFailure(new PAGMErrorModel(101, "Failed to load banner ad from AdMob. Missing or invalid adUnitId."));
                        return;
                    }

                    PAGMBannerSize bannerSize = mConfiguration.getPagBannerSize();
                    AdSize adSize = null;

                    // A sub_ad_type of 19 selects an anchored adaptive size. When the key is
                    // absent the default 3 sends the request down the fixed-size mapping path
                    // instead.
                    if (bundle.getInt("sub_ad_type", 3) == 19) {
                        if (bannerSize == null) {
                            mCallback.onFailure(new PAGMErrorModel(103, "Invalid banner size."));
                            return;
                        }
                        // Only the requested width is passed; AdMob derives the height for the
                        // current orientation.
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mConfiguration.getContext(), bannerSize.getWidth());
                    } else {
                        // mappingSize matches the requested size against AdMob's size collection;
                        // a null result ends the load with 103.
                        PAGMBannerSize mappingSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), bannerSize, AdMobUtils.getBannerSizeCollections(mConfiguration.getContext()));
                        if (mappingSize == null) {
                            mCallback.onFailure(new PAGMErrorModel(103, "Invalid banner size."));
                            return;
                        }
                        // DEFAULT_PENETRATE passes the mapped width and height through as a custom
                        // AdSize; other models are matched to AdMob's standard constants below.
                        if (mappingSize.getMappingModel() == PAGMBannerSize.MappingModel.DEFAULT_PENETRATE) {
                            adSize = new AdSize(mappingSize.getWidth(), mappingSize.getHeight());
                        } else {
                            // Width picks the constant, and height is checked only for width 320:
                            // 320x50 gives BANNER, and 320 with any other height, e.g. 100, gives
                            // LARGE_BANNER. 300, 468 and 728 give MEDIUM_RECTANGLE, FULL_BANNER
                            // and LEADERBOARD, and any other width, e.g. 400, leaves adSize null.
                            if (mappingSize.getWidth() == 320) {
                                if (mappingSize.getHeight() == 50) {
                                    adSize = AdSize.BANNER;
                                } else {
                                    adSize = AdSize.LARGE_BANNER;
                                }
                            } else if (mappingSize.getWidth() == 300) {
                                adSize = AdSize.MEDIUM_RECTANGLE;
                            } else if (mappingSize.getWidth() == 468) {
                                adSize = AdSize.FULL_BANNER;
                            } else if (mappingSize.getWidth() == 728) {
                                adSize = AdSize.LEADERBOARD;
                            }
                        }
                    }

                    // A final copy is needed because adSize is reassigned above, and the anonymous
                    // Runnable can capture only effectively final locals.
                    AdSize finalAdSize = adSize;
                    PAGMUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            AdRequest adRequest = AdMobUtils.createAdRequest(mConfiguration);

                            adView = new AdView(mConfiguration.getContext());
                            adView.setAdSize(finalAdSize);
                            adView.setAdUnitId(adUnitId);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    // pagmBannerAdCallback is inherited and may not be set yet, so
                                    // each forwarded event checks it for null.
                                    if (pagmBannerAdCallback != null) {
                                        pagmBannerAdCallback.onAdClicked();
                                    }
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // AdMob load errors go to the load callback with AdMob's own
                                    // code and message, not to the banner callback.
                                    mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                                }

                                @Override
                                public void onAdImpression() {
                                    if (pagmBannerAdCallback != null) {
                                        // Each impression reports both a show and a revenue event;
                                        // the revenue carries no data.
                                        pagmBannerAdCallback.onAdShowed();
                                        pagmBannerAdCallback.onAdReturnRevenue(null);
                                    }
                                }

                                @Override
                                public void onAdLoaded() {
                                    // The caller receives this wrapper, not the AdView, and
                                    // reaches the view through getBannerView.
                                    mCallback.onSuccess(AdMobBannerAd.this);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                            adView.loadAd(adRequest);
                        }
                    });

                } catch (Throwable e) {
                    // AdMob's own load errors arrive later through onAdFailedToLoad; this catch
                    // handles only what throws while the runnables run.
                    mCallback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadBanner", e.getMessage());
                }
            }
        });
    }
}
