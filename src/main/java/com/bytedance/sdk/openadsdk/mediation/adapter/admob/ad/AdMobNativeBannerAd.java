/*
 * Serves an AdMob native ad as a PAGMBannerAd. loadAd first maps the configured banner size
 * against AdMob's size collection and fails with 103 when nothing matches. Otherwise it loads
 * through NativeBaseAd on the UI thread and, on success, only stores the ad before calling
 * onSuccess. getBannerView later builds the visible banner from the stored ad and size, so it must
 * follow a successful load. Impression and open events reach the banner callback as shown and
 * clicked.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.content.Context;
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
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

public class AdMobNativeBannerAd extends PAGMBannerAd {

  private final PAGMBannerAdConfiguration mConfiguration;

  private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;

  private final Context mContext;
  /**
   * Set by loadAd before any request and read by getBannerView to size the layout; null means
   * loadAd stopped early.
   */
  public PAGMBannerSize mPagBannerSize;


  /**
   * Null until onNativeAdLoaded runs; getBannerView reads it directly.
   */
  public NativeAd mNativeAd;


  public AdMobNativeBannerAd(@NonNull PAGMBannerAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
    mConfiguration = configuration;
    mCallback = callback;
    mContext = configuration.getContext();
  }


  @Override
  public View getBannerView() {
    // Each call builds a new MediaView, PAGMNativeAdBannerView and NativeAdView, so repeated calls
    // return separate view trees bound to the same ad.
    MediaView mediaView = new MediaView(mContext);
    mediaView.setMediaContent(mNativeAd.getMediaContent());
    PAGMNativeAdBannerView.PAGMNativeAdInfo nativeInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo()
            .setBannerAdSize(mPagBannerSize)
            .setTitle(mNativeAd.getHeadline())
            .setAdDescription(mNativeAd.getBody())
            .setActionText(mNativeAd.getCallToAction())
            .setMediaView(mediaView);
    // A URI icon wins over a drawable; an icon with neither leaves both unset.
    if (mNativeAd.getIcon() != null) {
      if (mNativeAd.getIcon().getUri() != null) {
        nativeInfo.setIconUrl(mNativeAd.getIcon().getUri().toString());
      } else if (mNativeAd.getIcon().getDrawable() != null) {
        nativeInfo.setIconDrawable(mNativeAd.getIcon().getDrawable());
      }
    }
    PAGMNativeAdBannerView pagmNativeAdBannerView = new PAGMNativeAdBannerView(nativeInfo, mContext);

    NativeAdView adMobView = new NativeAdView(mContext);
    adMobView.setHeadlineView(pagmNativeAdBannerView.getTitleTextView());
    adMobView.setBodyView(pagmNativeAdBannerView.getDescriptionTextView());
    adMobView.setCallToActionView(pagmNativeAdBannerView.getCallToActionButtonView());
    adMobView.setIconView(pagmNativeAdBannerView.getIconImageView());
    // The banner's logo container is registered as the advertiser view, though no advertiser text
    // is put into nativeInfo.
    adMobView.setAdvertiserView(pagmNativeAdBannerView.getLogoViewContainer());
    adMobView.setMediaView(mediaView);

    // The ad is bound after all asset views are assigned, and the banner layout is added to the
    // NativeAdView afterwards.
    adMobView.setNativeAd(mNativeAd);
    adMobView.addView(pagmNativeAdBannerView);

    return adMobView;
  }

  @Override
  public Map<String, Object> getMediaExtraInfo() {
    ArrayMap<String, Object> mediaInfo = new ArrayMap<>();
    // Empty before a load succeeds.
    if (mNativeAd != null) {
      mediaInfo.put("admob_ad", mNativeAd);
      mediaInfo.put("ad_type", 5);
    }
    return mediaInfo;
  }

  @Override
  public String getReqId() {
    if (mNativeAd != null && mNativeAd.getResponseInfo() != null) {
      return mNativeAd.getResponseInfo().getResponseId();
    }
    return null;
  }

  public void loadAd() {
    // The size check runs on the calling thread, so an unmatched size fails synchronously with 103
    // and no AdMob request is made.
    mPagBannerSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(), AdMobUtils.getBannerSizeCollections(mConfiguration.getContext()));
    if (mPagBannerSize == null) {
      mCallback.onFailure(new PAGMErrorModel(103, "Invalid native banner size."));
      return;
    }
    PAGMUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          NativeBaseAd<PAGMBannerAd> adLoader = new NativeBaseAd<>(mConfiguration);
          adLoader.loadAd(mCallback, new NativeBaseAd.NativeAdViewListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
            }

            @Override
            public void onAdImpression() {
              // Events that arrive while the banner callback is unset are dropped; revenue is
              // reported with null.
              if (pagmBannerAdCallback != null) {
                pagmBannerAdCallback.onAdShowed();
                pagmBannerAdCallback.onAdReturnRevenue(null);
              }
            }

            @Override
            public void onAdOpened() {
              if (pagmBannerAdCallback != null) {
                pagmBannerAdCallback.onAdClicked();
              }
            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
              // Nothing is built here; views are created later in getBannerView from this stored
              // ad.
              mNativeAd = nativeAd;
              mCallback.onSuccess(AdMobNativeBannerAd.this);
            }
          });
        } catch (Throwable t) {
          // Setup failures become error 104 and are logged instead of escaping the UI-thread
          // runnable.
          mCallback.onFailure(new PAGMErrorModel(104,
                  "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
          PAGMLog.e("AMLoadNativeBanner", t.getMessage());
        }
      }
    });
  }
}
