/*
 * Loads an AppLovin banner for the mediation layer, reports the outcome to the load callback and
 * then hands out the view for display. loadAd maps the configured size to one of three AppLovin
 * sizes and fails early if none matches. On the UI thread it then builds the ad view, attaches
 * click and display listeners, and requests an ad by zone id or by size. AppLovin answers through
 * adReceived or failedToReceiveAd on this object. getBannerView renders the stored ad, so it
 * depends on a successful load having set both mAdView and mAd. The isShowed flag is shared by
 * getBannerView and the display listener.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinBannerAd extends PAGMBannerAd implements AppLovinAdLoadListener {
    private AppLovinAdView mAdView;
    private AppLovinAd mAd;
    private final PAGMBannerAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Whichever of getBannerView or adDisplayed first wins compareAndSet fires onAdShowed and
     * onAdReturnRevenue, so those callbacks fire at most once per instance.
     */
    private final java.util.concurrent.atomic.AtomicBoolean isShowed = new AtomicBoolean(false);

    public AppLovinBannerAd(PAGMBannerAdConfiguration adConfiguration,
                            PAGMAdLoadCallback<PAGMBannerAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    /**
     * Convert the Pangle Banner size to AppLovin size
     */
    @Nullable
    private AppLovinAdSize appLovinBannerSizeFromPangleBannerSize() {
        // mappingSize picks a size from the server parameters, the requested size and AppLovin's
        // supported collection, and returns null when nothing fits.
        PAGMBannerSize size = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(), AppLovinUtils.getBannerSizeCollections());
        if (size == null) {
            return null;
        }
        // Only exact dimensions map: 320x50 gives BANNER, 300x250 gives MREC and 728x90 gives
        // LEADER. A 320x100 size falls through to null, which loadAd reports as an invalid size.
        if (size.getWidth() == 320 && size.getHeight() == 50) {
            return AppLovinAdSize.BANNER;
        } else if (size.getWidth() == 300 && size.getHeight() == 250) {
            return AppLovinAdSize.MREC;
        } else if (size.getWidth() == 728 && size.getHeight() == 90) {
            return AppLovinAdSize.LEADER;
        }
        return null;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        // The ad is stored before onSuccess so that getBannerView and getMediaExtraInfo, if called
        // from inside the success callback, already see it.
        mAd = appLovinAd;
        mCallback.onSuccess(this);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // AppLovinUtils.getAdError turns AppLovin's integer code into the mediation error model.
        mCallback.onFailure(AppLovinUtils.getAdError(errorCode));
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public View getBannerView() {
        // The ad is rendered each time the view is requested. On the first call the show callback
        // is posted to the UI thread handler here, and a later adDisplayed then finds the flag
        // already set and does nothing.
        mAdView.renderAd(mAd);
        if (isShowed.compareAndSet(false, true)) {
            // 展示成功，回调
            PAGMUtils.getUiThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The callback field is copied to a local before the null check.
                    PAGMAdCallback pagmAdCallback = pagmBannerAdCallback;
                    if (pagmAdCallback != null) {
                        pagmAdCallback.onAdShowed();
                        pagmBannerAdCallback.onAdReturnRevenue(null);
                    }
                }
            });
        }
        return mAdView;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return AppLovinUtils.extra(mAd);
    }

    public void loadAd() {
        // The context is captured as final so the UI-thread runnable can use it.
        final Context context = mConfiguration.getContext();
        String zoneId = mConfiguration.getServerParameters().getString("adn_slot_id");
        final AppLovinAdSize appLovinAdSize = appLovinBannerSizeFromPangleBannerSize();
        // The size check runs on the calling thread before any view exists, so an unsupported size
        // fails synchronously with code 102.
        if (appLovinAdSize == null) {
            mCallback.onFailure(new PAGMErrorModel(102, "Invalid banner size."));
            return;
        }
        // The view is built on the UI thread, and mAdView is assigned before the load request so
        // it already exists when adReceived reports success.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Consent is applied before the view is created and before the ad is
                    // requested.
                    AppLovinUtils.setPAConsent(mConfiguration.getPAConsent(),mConfiguration.getContext());
                    mAdView = new AppLovinAdView(appLovinAdSize, context);
                    mAdView.setAdClickListener(new AppLovinAdClickListener() {
                        @Override
                        public void adClicked(AppLovinAd appLovinAd) {
                            PAGMAdCallback pagmAdCallback = pagmBannerAdCallback;
                            if (pagmAdCallback != null) {
                                pagmAdCallback.onAdClicked();
                            }
                        }
                    });
                    mAdView.setAdDisplayListener(new AppLovinAdDisplayListener() {
                        @Override
                        public void adDisplayed(AppLovinAd appLovinAd) {
                            if (isShowed.compareAndSet(false, true)) {
                                // 展示成功，回调
                                PAGMAdCallback pagmAdCallback = pagmBannerAdCallback;
                                if (pagmAdCallback != null) {
                                    pagmAdCallback.onAdShowed();
                                    pagmBannerAdCallback.onAdReturnRevenue(null);
                                }
                            }
                        }

                        @Override
                        public void adHidden(AppLovinAd appLovinAd) {
                            PAGMAdCallback pagmAdCallback = pagmBannerAdCallback;
                            if (pagmAdCallback != null) {
                                pagmAdCallback.onAdDismissed();
                            }
                            // After dismissal the view reference is dropped, so a later onDestroy
                            // has nothing to destroy.
                            mAdView = null;
                        }
                    });
                    // A null or empty adn_slot_id loads the next ad by size; otherwise the ad is
                    // loaded for that zone id.
                    if (TextUtils.isEmpty(zoneId)) {
                        AppLovinSdk.getInstance(context).getAdService().loadNextAd(appLovinAdSize, AppLovinBannerAd.this);
                    } else {
                        AppLovinSdk.getInstance(context).getAdService().loadNextAdForZoneId(zoneId,AppLovinBannerAd.this);
                    }
                    // A status of -1 leaves the SDK-wide mute setting untouched, 1 mutes, and any
                    // other value unmutes. The setting applies to the shared AppLovin instance.
                    int status = AppLovinUtils.getMuteAudioStatus(mConfiguration);
                    if (status != -1) {
                        AppLovinSdk.getInstance(context).getSettings().setMuted(status == 1);
                    }
                } catch (Throwable e) {
                    // Any throwable from view creation or the load request is reported as load
                    // failure 106 with its message, then logged.
                    mCallback.onFailure(new PAGMErrorModel(106, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("ApplovinBannerAd", e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // mAdView is null if the UI runnable has not run yet, if it threw before assignment, or
        // after adHidden.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
