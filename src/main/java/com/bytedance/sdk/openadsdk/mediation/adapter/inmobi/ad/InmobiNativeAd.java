/*
 * Adapts an InMobi native ad to the mediation native ad. loadAd stores the context, checks it and
 * the placement id, applies privacy flags, then creates and loads an InMobiNative. On a load
 * success for the current instance, the listener stores the price and copies the text, icon,
 * advertiser and video fields into the base ad through prepareUnifiedNativeAd. Only after that
 * does it report success. registerViewForInteraction builds InMobiNativeViewData from the binder's
 * views and registers it for tracking, and it posts a task that moves the InMobi media view into
 * the placeholder frame. unregisterView stops tracking and destroys the ad; isReadyStatus asks
 * InMobi.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.media.ads.nativeAd.InMobiNativeImage;
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData;
import com.inmobi.media.ads.nativeAd.MediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InmobiNativeAd extends PAGMNativeAd {
    private InMobiNative mInMobiNative;
    /**
     * Set at the start of loadAd and used later by prepareUnifiedNativeAd to build the placeholder
     * media frame.
     */
    private Context mContext;
    protected final PAGMNativeAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMNativeAd> mCallback;

    public InmobiNativeAd(PAGMNativeAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMNativeAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    private NativeAdEventListener getNativeAdEventListener() {
        return new NativeAdEventListener() {
            @Override
            public void onAdClicked(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi native onAdClicked()");
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression(@NonNull InMobiNative inMobiNative) {
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi native onAdImpression()");
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdShowed();
                    pagmNativeAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiNative inMobiNative, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle", "trigger inmobi native onAdLoadFailed()");
                PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(errorModel);
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo adMetaInfo) {
                // Identity check: a success from any object other than the one last created by
                // loadAd, for example after loadAd ran twice, is reported as failure 107 and no
                // assets are copied.
                if (mInMobiNative != inMobiNative) {
                    PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(107);
                    mCallback.onFailure(errorModel);
                    return;
                }
                PAGMLog.d("inmobi_in_pangle", "trigger inmobi native onAdLoadSucceeded()");
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiNativeAd.this, mConfiguration, adMetaInfo);
                // Assets are filled in before onSuccess, so the caller gets a fully populated ad.
                prepareUnifiedNativeAd(mInMobiNative);
                mCallback.onSuccess(InmobiNativeAd.this);
            }
        };
    }

    private void prepareUnifiedNativeAd(@NonNull InMobiNative nativeUnifiedAd) {
        //Placeholder container; the InMobi media view is added to it on registration
        FrameLayout fakeMediaView = new FrameLayout(mContext);
        // The placeholder is stored as the media view so that registerViewForInteraction can read
        // it back through getMediaView and cast it to FrameLayout.
        setMediaView(fakeMediaView);

        String title = nativeUnifiedAd.getAdTitle();
        String description = nativeUnifiedAd.getAdDescription();
        String calToActionButton = nativeUnifiedAd.getCtaText();
        // The icon URL stays null when InMobi supplies no icon image, and the check further down
        // then skips setIconUrl.
        String imageUrl = null;
        InMobiNativeImage inMobiNativeImage = nativeUnifiedAd.getAdIcon();
        if (inMobiNativeImage != null){
            imageUrl = inMobiNativeImage.getUrl();
        }
        String advertiserName = nativeUnifiedAd.getAdvertiserName();
        // Each text field is set only when it is non-empty, so a null or empty asset leaves the
        // base ad's value unchanged.
        if (!TextUtils.isEmpty(advertiserName)) {
            setSource(advertiserName);
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        if (!TextUtils.isEmpty(description)) {
            setAdDescription(description);
        }
        if (!TextUtils.isEmpty(calToActionButton)) {
            setActionText(calToActionButton);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            setIconUrl(imageUrl);
        }
        // The video flag is set on every successful load, unlike the text fields.
        setMediaTypeIsVideo(nativeUnifiedAd.isVideo());
        // The raw InMobi object is handed to InmobiAdapterUtils, which adds network-specific
        // extras to this ad.
        InmobiAdapterUtils.putAdnExtras(this, nativeUnifiedAd);

    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // The status is not ready before loadAd has created the object, and also whenever InMobi
        // itself says it is not ready.
        if (mInMobiNative != null && mInMobiNative.isReady()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        // The context is saved before validation, so the field is set even when the checks below
        // fail.
        mContext = mConfiguration.getContext();
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());
        if (mContext == null) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(errorModel);
            return;
        }
        if (placementId == 0) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(errorModel);
            return;
        }

        // The listener is built fresh and passed to the constructor, so it is attached before
        // load.
        NativeAdEventListener nativeAdEventListener = getNativeAdEventListener();
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());
        mInMobiNative = new InMobiNative(mContext, placementId, nativeAdEventListener);
        String bidResponse = mConfiguration.getBidResponse();
        // A null or empty bid response gives a plain load; otherwise the bid string's bytes, in
        // the platform default charset, are passed to load(byte[]).
        if (TextUtils.isEmpty(bidResponse)) {
            mInMobiNative.load();
        } else {
            mInMobiNative.load(bidResponse.getBytes());
        }
    }

    @Override
    public void registerViewForInteraction(@NonNull final PAGMViewBinder viewBinder, @NonNull List<View> list) {
        // This expects the FrameLayout placeholder set by prepareUnifiedNativeAd, which exists
        // only after a successful load.
        final FrameLayout fakeMediaView = (FrameLayout) getMediaView();
        // The posted task runs later on the view's UI thread, after registerViewForTracking below
        // has already been called in this method.
        fakeMediaView.post(new Runnable() {
            @Override
            public void run() {
                MediaView inneMediaView = mInMobiNative.getMediaView();
                if (inneMediaView == null) {
                    //The InMobi media view may be null
                    PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(106);
                    if (pagmNativeAdCallback != null) {
                        // When InMobi has no media view, the show failure is reported only if a
                        // native callback is attached.
                        pagmNativeAdCallback.onAdShowFailed(errorModel);
                    }
                    return;
                }
                fakeMediaView.addView(inneMediaView);
            }
        });

        InMobiNativeViewData.Builder viewBinderBuilder = new InMobiNativeViewData.Builder(fakeMediaView)
                .setTitleView(viewBinder.getTitleTextView())
                .setDescriptionView(viewBinder.getDescriptionTextView())
                .setCTAView(viewBinder.getCallToActionButtonView())
                .setAdvertiserView(viewBinder.getLogoLayout());
        // The icon is registered only when the binder's icon view is an ImageView; any other view
        // type is skipped.
        if (viewBinder.getIconImageView() instanceof ImageView) {
            viewBinderBuilder.setIconView((ImageView) viewBinder.getIconImageView());
        }

        Map<String, View> viewMap = viewBinder.getExtras();
        if (viewMap != null) {
            List<View> extraViewArray = new ArrayList<View>();
            // Map keys are ignored and null views are dropped; the extra views follow the map's
            // iteration order.
            for (Map.Entry<String, View> entry : viewMap.entrySet()) {
                View view = entry.getValue();
                if (view != null) {
                    extraViewArray.add(view);
                }
            }
            viewBinderBuilder.setExtraViews(extraViewArray);
        }

        InMobiNativeViewData inMobiNativeViewData = viewBinderBuilder.build();
        // Tracking is registered against the placeholder frame, into which the posted task adds
        // InMobi's media view.
        mInMobiNative.registerViewForTracking(inMobiNativeViewData);
    }

    @Override
    public void unregisterView() {
        if (mInMobiNative != null) {
            // Views are untracked before destroy; after this call the InMobi object is destroyed
            // but the field still references it.
            mInMobiNative.unTrackViews();
            mInMobiNative.destroy();
        }
    }

}
