/*
 * Wraps an AdMob native ad as a PAGMNativeAd. loadAd requests the ad through NativeBaseAd on the
 * UI thread. On success it stores the ad, copies its text, icon and media into the base class, and
 * hands this object to the load callback. registerViewForInteraction must follow a successful
 * load, because it moves the publisher's views into the NativeAdView built during loading and
 * binds the ad to them. AdMob impression and open events reach the native ad callback as shown and
 * clicked.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Map;

public class AdMobNativeAd extends PAGMNativeAd {

  @NonNull
  private final PAGMNativeAdConfiguration mConfiguration;

  private final PAGMAdLoadCallback<PAGMNativeAd> mCallback;

  private final Context mContext;


  /**
   * Null until onNativeAdLoaded runs; getMediaExtraInfo, getReqId, registerViewForInteraction and
   * unregisterView all read it.
   */
  public NativeAd mUnifiedNativeAd;

  /**
   * Created fresh for each loaded ad in prepareUnifiedNativeAd, or replaced by a NativeAdView
   * already placed first in the publisher's container.
   */
  public NativeAdView mAdmobView;


  public AdMobNativeAd(@NonNull PAGMNativeAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMNativeAd> callback) {
    mConfiguration = configuration;
    mContext = configuration.getContext();
    mCallback = callback;
  }


  /**
   * Moves the children of the PAGMViewBinder container into the AdMob NativeAdView,
   * unless the container already holds a NativeAdView.
   */
  private void getNativeAdLayout(@NonNull PAGMViewBinder viewBinder) {
    ViewGroup adContainer = viewBinder.getContainerViewGroup();
    // A container whose first child is already a NativeAdView is reused as is, and its other
    // children stay where they are; the NativeAdView built during loading is then dropped.
    if (adContainer.getChildAt(0) instanceof NativeAdView) {
      mAdmobView = (NativeAdView) adContainer.getChildAt(0);
    } else {
      // Each child is taken from index 0 and appended to mAdmobView, which keeps the original
      // child order inside mAdmobView along with each child's layout params.
      while (adContainer.getChildCount() > 0) {
        View adView = adContainer.getChildAt(0);
        adContainer.removeViewInLayout(adView);
        if (adView != null) {
          ViewGroup.LayoutParams ll = adView.getLayoutParams();
          mAdmobView.addView(adView, ll);
        }
      }
      // The container is already empty here; removeAllViews also requests the layout pass that
      // removeViewInLayout skipped, before mAdmobView is added to fill the container.
      adContainer.removeAllViews();
      adContainer.addView(mAdmobView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  /**
   * Runs before onSuccess, so the caller already sees title, body, call-to-action, advertiser,
   * icon and media when it receives the ad.
   */
  private void prepareUnifiedNativeAd(@NonNull NativeAd unifiedNativeAd) {
    mAdmobView = new NativeAdView(mContext);

    setTitle(unifiedNativeAd.getHeadline());
    setAdDescription(unifiedNativeAd.getBody());
    setActionText(unifiedNativeAd.getCallToAction());
    setSource(unifiedNativeAd.getAdvertiser());

    // Only an icon with a URI is passed on; an icon given only as a drawable leaves the icon URL
    // unset.
    if (unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getUri() != null) {
      setIconUrl(unifiedNativeAd.getIcon().getUri().toString());
    }

    // The MediaView stored here is cast back from getMediaView and given to mAdmobView in
    // registerViewForInteraction.
    MediaView mediaView = new MediaView(mContext);
    mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
    setMediaView(mediaView);
  }

  @Override
  public Map<String, Object> getMediaExtraInfo() {
    // Empty before a load succeeds; afterwards it carries the raw AdMob NativeAd under admob_ad
    // together with an ad_type entry.
    ArrayMap<String, Object> mediaInfo = new ArrayMap<>();
    if (mUnifiedNativeAd != null) {
      mediaInfo.put("admob_ad", mUnifiedNativeAd);
      mediaInfo.put("ad_type", 5);
    }
    return mediaInfo;
  }

  @Override
  public String getReqId() {
    if (mUnifiedNativeAd != null && mUnifiedNativeAd.getResponseInfo() != null) {
      return mUnifiedNativeAd.getResponseInfo().getResponseId();
    }
    return null;
  }

  public void loadAd() {
    PAGMUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          NativeBaseAd<PAGMNativeAd> adLoader = new NativeBaseAd<>(mConfiguration);
          adLoader.loadAd(mCallback, new NativeBaseAd.NativeAdViewListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
            }

            @Override
            public void onAdImpression() {
              // Events that arrive while the native ad callback is unset are dropped; revenue is
              // reported with null.
              if (pagmNativeAdCallback != null) {
                pagmNativeAdCallback.onAdShowed();
                pagmNativeAdCallback.onAdReturnRevenue(null);
              }
            }

            @Override
            public void onAdOpened() {
              if (pagmNativeAdCallback != null) {
                pagmNativeAdCallback.onAdClicked();
              }
            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
              // Storing the ad and filling the assets must come before onSuccess, or the caller
              // would get an ad with no content and getReqId would return null.
              mUnifiedNativeAd = unifiedNativeAd;
              prepareUnifiedNativeAd(unifiedNativeAd);
              mCallback.onSuccess(AdMobNativeAd.this);
            }
          });
        } catch (Throwable t) {
          // Anything thrown while setting up the load becomes error 104 and is logged instead of
          // escaping the UI-thread runnable.
          mCallback.onFailure(new PAGMErrorModel(104,
                  "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
          PAGMLog.e("AMLoadNative", t.getMessage());
        }
      }
    });
  }

  @Override
  public void registerViewForInteraction(@NonNull PAGMViewBinder viewBinder, @NonNull List<View> clickViews) {
    // Moves the publisher's views into mAdmobView first, so the views assigned below sit inside
    // the NativeAdView they are registered with.
    getNativeAdLayout(viewBinder);
    if (mAdmobView != null) {
      mAdmobView.setHeadlineView(viewBinder.getTitleTextView());
      mAdmobView.setBodyView(viewBinder.getDescriptionTextView());
      mAdmobView.setCallToActionView(viewBinder.getCallToActionButtonView());
      mAdmobView.setIconView(viewBinder.getIconImageView());
      mAdmobView.setAdvertiserView(viewBinder.getLogoLayout());
      mAdmobView.setMediaView((MediaView) getMediaView());
      mAdmobView.setNativeAd(mUnifiedNativeAd);
    }
  }

  @Override
  public void unregisterView() {
    // Reads mUnifiedNativeAd directly, so it depends on a load having completed.
    mUnifiedNativeAd.destroy();
  }
}
