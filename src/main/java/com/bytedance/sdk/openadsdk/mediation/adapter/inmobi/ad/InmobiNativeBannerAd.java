/*
 * Loads an InMobi native ad and presents it as a Pangle mediation banner. loadAd checks the
 * context, the placement id and a mapped banner size, applies the privacy flags, then creates the
 * InMobi native object and loads it either plainly or from a bid response. The listener from
 * getNativeAdEventListener sends the load outcome to the load callback, and later clicks and
 * impressions to the banner callback. getBannerView builds the banner from the loaded ad's title,
 * description, call-to-action text, icon and media view, so it needs a successful load first.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.media.ads.nativeAd.InMobiNativeImage;
import com.inmobi.media.ads.nativeAd.MediaView;

import java.util.ArrayList;

public class InmobiNativeBannerAd extends PAGMBannerAd {
  private final PAGMBannerAdConfiguration mConfiguration;
  private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
  /**
   * mContext and bannerSize are set in loadAd and read by getBannerView; they stay null if loadAd
   * never ran or failed before reaching them.
   */
  private Context mContext;
  /**
   * Created once per loadAd call; onAdLoadSucceeded compares the reporting instance against this
   * one.
   */
  private InMobiNative mInMobiNative;
  private PAGMBannerSize bannerSize;

  public InmobiNativeBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
    mConfiguration = configuration;
    mCallback = callback;
  }

  /**
   * Load results go to mCallback, which is set in the constructor, while post-load events go to
   * pagmBannerAdCallback, which is null-checked before each use.
   */
  private NativeAdEventListener getNativeAdEventListener() {
    return new NativeAdEventListener() {
      @Override
      public void onAdClicked(@NonNull InMobiNative inMobiNative) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdClicked()");
        if (pagmBannerAdCallback != null) {
          pagmBannerAdCallback.onAdClicked();
        }
      }

      @Override
      public void onAdImpression(@NonNull InMobiNative inMobiNative) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdImpression()");
        if (pagmBannerAdCallback != null) {
          pagmBannerAdCallback.onAdShowed();
          // Revenue is reported with a null value at each impression, right after the showed
          // event.
          pagmBannerAdCallback.onAdReturnRevenue(null);
        }
      }

      @Override
      public void onAdLoadFailed(@NonNull InMobiNative inMobiNative,
                                 @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        PAGMLog.e("inmobi_in_pangle", "trigger inmobi nativeBanner onAdLoadFailed()");
        PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
        mCallback.onFailure(errorModel);
      }

      @Override
      public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative,
                                    @NonNull AdMetaInfo adMetaInfo) {
        // A success from any InMobiNative other than the one last created here is reported as
        // adapter error 107 instead, so the banner is only ever built from mInMobiNative's own
        // loaded content.
        if (mInMobiNative != inMobiNative) {
          PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(107);
          mCallback.onFailure(errorModel);
          return;
        }
        // The CPM is stored from the ad metadata before onSuccess, so it is already set when the
        // caller receives the ad.
        InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiNativeBannerAd.this, mConfiguration, adMetaInfo);
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi nativeBanner onAdLoadSucceeded()");
        mCallback.onSuccess(InmobiNativeBannerAd.this);
      }
    };
  }

  /**
   * Requires a successful load, because mContext, bannerSize and mInMobiNative are dereferenced
   * without checks. An empty FrameLayout stands in as the media view so the banner layout has a
   * slot immediately.
   */
  @Override
  public View getBannerView() {
    FrameLayout fakeMediaView = new FrameLayout(mContext);
    PAGMNativeAdBannerView.PAGMNativeAdInfo adBannerInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo()
            .setBannerAdSize(bannerSize)
            .setTitle(mInMobiNative.getAdTitle())
            .setAdDescription(mInMobiNative.getAdDescription())
            .setActionText(mInMobiNative.getCtaText())
            .setMediaView(fakeMediaView);
    // The icon URL is set only when the icon exists and its URL is non-empty; otherwise the banner
    // gets no icon URL.
    InMobiNativeImage adIcon = mInMobiNative.getAdIcon();
    if (adIcon != null) {
      String iconUrl = adIcon.getUrl();
      if (!TextUtils.isEmpty(iconUrl)) adBannerInfo.setIconUrl(iconUrl);
    }
    final PAGMNativeAdBannerView bannerView = new PAGMNativeAdBannerView(adBannerInfo, mContext);
    // the media view is attached once the container has been laid out
    fakeMediaView.post(new Runnable() {
      @Override
      public void run() {
        MediaView mediaView = mInMobiNative.getMediaView();
        // If InMobi supplies no media view, the banner callback receives show-failed with adapter
        // error 106 and the placeholder stays empty.
        if (mediaView == null) {
          PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(106);
          if (pagmBannerAdCallback != null) pagmBannerAdCallback.onAdShowFailed(errorModel);
          return;
        }
        fakeMediaView.addView(mediaView);
      }
    });
    TextView titleView = bannerView.getTitleTextView();
    TextView descView = bannerView.getDescriptionTextView();
    Button callToActionView = bannerView.getCallToActionButtonView();
    ImageView iconView = bannerView.getIconImageView();
    // The title, description, button, icon and media placeholder all route clicks to takeAction;
    // any of these the banner view returns as null is skipped.
    ArrayList<View> clickableViews = new ArrayList<>();
    clickableViews.add(titleView);
    clickableViews.add(descView);
    clickableViews.add(callToActionView);
    clickableViews.add(iconView);
    clickableViews.add(fakeMediaView);
    for (View view : clickableViews) {
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            PAGMLog.d("inmobi_in_pangle", "inmobi bannerNative trigger onClick With " + v);
            mInMobiNative.takeAction();
          }
        });
      }
    }
    return bannerView;
  }

  @Override
  public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
    // Reports not ready before loadAd has created the ad object, and also whenever InMobi says it
    // is not ready.
    if (mInMobiNative != null && mInMobiNative.isReady()) {
      return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
    }
    return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
  }

  /**
   * Each failed check calls onFailure once and returns without creating an InMobi object: a null
   * context gives 101, a placement id of 0 gives 104, and a size that mappingSize cannot match
   * gives 105.
   */
  public void loadAd() {
    mContext = mConfiguration.getContext();
    Bundle serverParas = mConfiguration.getServerParameters();
    // must set placement id
    long placementId = InmobiAdapterUtils.getPlacementId(serverParas);
    // check context
    if (mContext == null) {
      PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(101);
      mCallback.onFailure(errorModel);
      return;
    }
    // check placement id
    if (placementId == 0) {
      PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(104);
      mCallback.onFailure(errorModel);
      return;
    }
    // check size
    bannerSize = PAGMBannerUtils.mappingSize(serverParas, mConfiguration.getPagBannerSize(),
            InmobiAdapterUtils.getBannerSizeCollections());
    if (bannerSize == null) {
      PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(105);
      mCallback.onFailure(errorModel);
      return;
    }
    NativeAdEventListener adEventListener = getNativeAdEventListener();
    // The privacy flags are applied before the ad object is created and loaded.
    InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(),
            mConfiguration.getChildDirected());
    mInMobiNative = new InMobiNative(mContext, placementId, adEventListener);
    String bidResponse = mConfiguration.getBidResponse();
    // A null or empty bid response uses a plain load; otherwise the string's bytes, in the
    // platform default charset, are passed to load.
    if (TextUtils.isEmpty(bidResponse)) {
      mInMobiNative.load();
    } else {
      mInMobiNative.load(bidResponse.getBytes());
    }

  }
}
