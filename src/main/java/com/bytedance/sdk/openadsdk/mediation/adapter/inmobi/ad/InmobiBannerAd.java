/*
 * Adapts an InMobi banner to the mediation banner ad. loadAd checks the context and the placement
 * id, then maps the requested size to a supported one. It builds an InMobiBanner inside a
 * FrameLayout sized from that match, applies the privacy flags, and loads either normally or with
 * bid response bytes. The listener sends the load result to mCallback and sends clicks and
 * impressions to the inherited pagmBannerAdCallback. An impression that arrives before that
 * callback exists is held in mIsShowCallback, and getBannerView replays it. onDestroy releases the
 * InMobi banner.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InmobiBannerAd extends PAGMBannerAd {
    private InMobiBanner mInMobiBannerView;
    /**
     * Holds the InMobi view and is what getBannerView hands out; it stays null until loadAd gets
     * past every validation step.
     */
    private FrameLayout mContainerView;
    protected final PAGMBannerAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Set when an impression fires while pagmBannerAdCallback is still null, and cleared once
     * getBannerView reports it.
     */
    private boolean mIsShowCallback;

    public InmobiBannerAd(@NonNull PAGMBannerAdConfiguration adConfiguration, @NonNull PAGMAdLoadCallback<PAGMBannerAd> mCallback) {
        mConfiguration = adConfiguration;
        this.mCallback = mCallback;
    }

    /**
     * The listener reads pagmBannerAdCallback each time an event fires, not when it is built, so a
     * callback attached after loading still receives later events.
     */
    private BannerAdEventListener getBannerAdEventListener() {
        return new BannerAdEventListener() {
            @Override
            public void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle", "banner ad trigger onAdDismissed() in inmobi");
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle", "banner ad trigger onAdDisplayed() in inmobi");
            }

            @Override
            public void onAdClicked(@NonNull InMobiBanner inMobiBanner, Map<Object, Object> map) {
                PAGMLog.d("inmobi_in_pangle", "banner ad trigger onAdClicked() in inmobi");
                // A click that arrives with no show callback attached is only logged; unlike
                // impressions, it is not kept for later.
                if (pagmBannerAdCallback != null) {
                    pagmBannerAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle", "banner ad trigger onAdImpression() in inmobi");
                if (pagmBannerAdCallback != null) {
                    // Showed and revenue are reported together here, with a null revenue argument.
                    pagmBannerAdCallback.onAdShowed();
                    pagmBannerAdCallback.onAdReturnRevenue(null);
                } else {
                    // The impression is kept for getBannerView, which replays onAdShowed only and
                    // sends no revenue call.
                    mIsShowCallback = true;
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle", "banner ad trigger onAdLoadFailed() in inmobi");
                // InmobiAdapterUtils turns the InMobi request status into the error model given to
                // the load callback.
                PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(errorModel);
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle", "banner ad trigger onAdLoadSucceeded() in inmobi");
                // The price from AdMetaInfo is stored on this ad before onSuccess, so the caller
                // sees it as soon as it receives the ad.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiBannerAd.this, mConfiguration, adMetaInfo);
                mCallback.onSuccess(InmobiBannerAd.this);
            }
        };
    }

    /**
     * Passes the server parameters, the requested size and the list of InMobi sizes to
     * PAGMBannerUtils.mappingSize; a null result means no match, and loadAd reports that with code
     * 105.
     */
    private PAGMBannerSize getMatchInmobiBannerSizeWithPangleBannerSize() {
        return PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(),
                InmobiAdapterUtils.getBannerSizeCollections());
    }

    @Override
    public View getBannerView() {
        //Report an impression that arrived before the show callback was set
        if (mIsShowCallback && pagmBannerAdCallback != null) {
            // The flag is cleared before reporting, so repeated getBannerView calls report the
            // held impression only once.
            mIsShowCallback = false;
            pagmBannerAdCallback.onAdShowed();
        }
        // This is null if loadAd returned early or has not run.
        return mContainerView;
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());
        // Each check reports one failure and returns before any InMobi object is created, so the
        // listener never fires in these cases.
        if (context == null) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(errorModel);
            return;
        }
        // A placement id of 0 is treated as missing.
        if (placementId == 0) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(errorModel);
            return;
        }

        // call inmobi sdk to load ad.
        PAGMBannerSize adSize = getMatchInmobiBannerSizeWithPangleBannerSize();
        if (adSize == null) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(105);
            mCallback.onFailure(errorModel);
            return;
        }
        mInMobiBannerView = new InMobiBanner(context, placementId);
        mInMobiBannerView.setEnableAutoRefresh(false);//disable automatic refresh
        mInMobiBannerView.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
        BannerAdEventListener bannerAdEventListener = getBannerAdEventListener();
        // The listener is attached before load is called, so no load result is missed.
        mInMobiBannerView.setListener(bannerAdEventListener);

        // set container view size
        mContainerView = new FrameLayout(context);
        // The container gets the matched size converted from dp to pixels with PAGMUtils.dip2px,
        // and the InMobi view fills it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                PAGMUtils.dip2px(context, adSize.getWidth()),
                PAGMUtils.dip2px(context, adSize.getHeight()));
        mContainerView.addView(mInMobiBannerView, layoutParams);

        // Consent, do-not-sell and child-directed flags are pushed to InMobi before the request
        // goes out.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());

        // bid type
        String bidResponse = mConfiguration.getBidResponse();
        // A null or empty bid response gives a plain load; otherwise the bid string's bytes, in
        // the platform default charset, are passed to load(byte[]).
        if (TextUtils.isEmpty(bidResponse)) {
            mInMobiBannerView.load();
        } else {
            mInMobiBannerView.load(bidResponse.getBytes());
        }
    }

    @Override
    public void onDestroy() {
        // The view is null when loadAd returned early; the container itself is left as it is.
        if (mInMobiBannerView != null) {
            mInMobiBannerView.destroy();
        }
    }
}
