/*
 * Loads a MoPub native ad and shows it in a splash container. show() passes the inherited mAdsData
 * and mExtraEntity to AdLocalManager.loadMopubNativeAd with a fresh anonymous callback each time.
 * When the ad arrives, that callback fills native_ad_v through showAdAndFillView. On impression it
 * reveals the view and reports elapsed seconds. Between the fill and the first impression,
 * startLoadAdTime holds the fill time, and recycleAdView destroys the ad stored under ath_id.
 */
package com.bramevo.android.module.ads.platform.mopub.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.manager.data.AdSplashDataManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubNativeAdsCallback;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.bramevo.android.module.ads.view.NativeADView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import org.jetbrains.annotations.NotNull;

public class MopubSplashNativeStyle1View extends NativeADView {

    //广告布局容器
    private ViewGroup native_ad_v;

    /**
     * Rebuilt on each fill in showAdAndFillView.
     */
    private AdapterHelper adapterHelper;

    public MopubSplashNativeStyle1View(@NonNull Context context) {
        this(context, null);
    }

    public MopubSplashNativeStyle1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MopubSplashNativeStyle1View(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MopubSplashNativeStyle1View(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_splash_mopub_style1_native;
    }

    @Override
    public void init(@NonNull @NotNull Context context) {
        native_ad_v = findViewById(R.id.native_ad_v);
    }

    @Override
    public void recycleAdView() {
        // Skipped when there is no ads data; ath_id is passed as is.
        if (mAdsData != null) {
            AdLocalManager.getInstance().destroyMopubNativeAd(mAdsData.ath_id);
        }
    }

    @Override
    public void show(Activity activity, BluedAdsData mBluedAdsData, BluedAdExtraEntity extraEntity) {
        AdLogUtils.d(TAG, "show()");
        // A new callback is created on every call, and the mBluedAdsData and extraEntity arguments
        // are not read; the fields are used instead.
        AdLocalManager.getInstance().loadMopubNativeAd(activity, mAdsData, mExtraEntity, new IMopubNativeAdsCallback() {
            @Override
            public void onAdClicked() {
                // Only logs and forwards the click; there is no extra click handling here.
                AdLogUtils.d(TAG, "onAdClicked()");
                if (mAdListener != null) {
                    mAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
                AdLogUtils.d(TAG, "onAdImpression()");
                showNativeAdView();
                // startLoadAdTime is non-zero only between a fill and the first impression that
                // follows it, so repeat impressions send no timing event.
                if (mAdsData != null && startLoadAdTime != 0) {
                    // Milliseconds are truncated to whole seconds, so 1,999 ms reports 1.
                    int interval = (int) ((System.currentTimeMillis() - startLoadAdTime) / 1000);
                    // The launch type is "hot" when isHoldLaunch is true, otherwise "cold".
                    ProtoAdUtils.pushSplashAdLoadingTakeTimeAdEvent(mAdsData.ath_id, "" + mAdsData.ads_id,
                            interval, true, RouterUtils.getIAdsServiceLoader().isHoldLaunch() ? "hot" : "cold", requestId, AdSplashDataManager.getInstance().getPreRequestId());
                    startLoadAdTime = 0;
                }
                if (mAdListener != null) {
                    mAdListener.onAdImpression();
                }
            }

            @Override
            public void onAdOpened() {
                AdLogUtils.d(TAG, "onAdOpened()");
                if (mAdListener != null) {
                    mAdListener.onAdOpened();
                }
            }

            @Override
            public void onAdFailedToLoad(NativeErrorCode errorCode) {
                AdLogUtils.d(TAG, "onAdFailedToLoad()");
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(errorCode);
                }
                // Hides the container after the listener has been told of the failure.
                hideNativeAdView();
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                AdLogUtils.d(TAG, "onAdLoaded(nativeAd)");
                if (mAdListener != null) {
                    mAdListener.onNativeAdLoaded(nativeAd);
                }
                // Fills with the current mAdsData and mExtraEntity at the time the ad arrives.
                showAdAndFillView(nativeAd, mAdsData, mExtraEntity);
            }
        });
    }


    /**
     * 展示广告布局并填充
     */
    private void showAdAndFillView(NativeAd nativeAd, BluedAdsData mData, BluedAdExtraEntity mExtra) {
        // A null ad hides the container and returns before any event or timing.
        if (nativeAd == null) {
            hideNativeAdView();
            return;
        }
        // The show event and the removal from AdLocalManager require a non-empty ath_id; display
        // continues either way.
        if (mData != null && !TextUtils.isEmpty(mData.ath_id)) {
            ProtoAdUtils.pushCallSdkShowEvent(mData.ath_id, "" + mData.ads_id, positionType(), requestId, AdSplashDataManager.getInstance().getPreRequestId());
            AdLocalManager.getInstance().removeMopubNativeAd(mData.ath_id);
        }

        // Start point for the impression timing in onAdImpression.
        startLoadAdTime = System.currentTimeMillis();
        adapterHelper = new AdapterHelper(getContext(), 1, 3);
        View nativeView = adapterHelper.getAdView(null, native_ad_v, nativeAd, new ViewBinder.Builder(0).build());
        // Drops any earlier ad view so only the newest one remains.
        if (native_ad_v.getChildCount() > 0) {
            native_ad_v.removeAllViews();
        }
        // A view that still has a parent would make addView throw, so it is detached first.
        if (nativeView.getParent() != null) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        native_ad_v.addView(nativeView);
        setSkipClickListener();
    }
}
