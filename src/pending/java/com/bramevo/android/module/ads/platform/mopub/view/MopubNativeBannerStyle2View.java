/*
 * Shows a MoPub native ad in a splash container. show() passes the inherited mAdsData and
 * mExtraEntity, along with one callback built lazily, to AdLocalManager.loadMopubNativeAd. When
 * the ad arrives, the callback fills the native_ad_v container through showAdAndFillView. The
 * later impression callback then reveals the view and reports how long the impression took. The
 * shared startLoadAdTime field links these steps: it is stamped when the ad is filled and cleared
 * after the first timing event, and recycleAdView releases the ad by ath_id.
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

public class MopubNativeBannerStyle2View extends NativeADView {

    //广告布局容器
    private ViewGroup native_ad_v;

    /**
     * Replaced with a new instance on every showAdAndFillView call.
     */
    private AdapterHelper adapterHelper;

    public MopubNativeBannerStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public MopubNativeBannerStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MopubNativeBannerStyle2View(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MopubNativeBannerStyle2View(@NonNull Context context, int layoutResId) {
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

    /**
     * Cached by getLoadCallback, so repeated show() calls hand AdLocalManager the same callback
     * object.
     */
    private IMopubNativeAdsCallback loadCallback;

    private IMopubNativeAdsCallback getLoadCallback() {
        // Built on the first call only; later calls return the same instance.
        if (loadCallback == null) {
            loadCallback = new IMopubNativeAdsCallback() {
                @Override
                public void onAdClicked() {
                    AdLogUtils.d(TAG, "onAdClicked()");
                    // onClickAdPost runs before the listener is told, so the base class's click
                    // handling happens even when no listener is set.
                    onClickAdPost();
                    if (mAdListener != null) {
                        mAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdImpression() {
                    AdLogUtils.d(TAG, "onAdImpression()");
                    showNativeAdView();
                    // startLoadAdTime is 0 until showAdAndFillView stamps it and is reset to 0
                    // below, so only the first impression after a fill sends a timing event.
                    if (mAdsData != null && startLoadAdTime != 0) {
                        // Long division before the int cast truncates, so 2,900 ms gives an
                        // interval of 2 seconds.
                        int interval = (int) ((System.currentTimeMillis() - startLoadAdTime) / 1000);
                        // The launch type is "hot" when the service loader reports isHoldLaunch,
                        // otherwise "cold".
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
                    // The listener hears about the failure before the container is hidden.
                    hideNativeAdView();
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    AdLogUtils.d(TAG, "onAdLoaded(nativeAd)");
                    if (mAdListener != null) {
                        mAdListener.onNativeAdLoaded(nativeAd);
                    }
                    // Reads the fields as they are when the ad arrives, not as they were when
                    // show() was called.
                    showAdAndFillView(nativeAd, mAdsData, mExtraEntity);
                }
            };
        }
        return loadCallback;
    }

    @Override
    public void recycleAdView() {
        if (mAdsData != null) {
            // With no ads data nothing is destroyed; ath_id is passed on unchecked.
            AdLocalManager.getInstance().destroyMopubNativeAd(mAdsData.ath_id);
        }
    }

    @Override
    public void show(Activity activity, BluedAdsData mBluedAdsData, BluedAdExtraEntity extraEntity) {
        AdLogUtils.d(TAG, "show()");
        // Loads with the inherited mAdsData and mExtraEntity fields; the mBluedAdsData and
        // extraEntity arguments are not read here.
        AdLocalManager.getInstance().loadMopubNativeAd(activity, mAdsData, mExtraEntity, getLoadCallback());
    }


    /**
     * 展示广告布局并填充
     */
    private void showAdAndFillView(NativeAd nativeAd, BluedAdsData mData, BluedAdExtraEntity mExtra) {
        // A null ad only hides the container; no event is sent and no timing starts.
        if (nativeAd == null) {
            hideNativeAdView();
            return;
        }
        // Both the show event and the removal from AdLocalManager need a non-empty ath_id; without
        // one the ad is still attached below.
        if (mData != null && !TextUtils.isEmpty(mData.ath_id)) {
            ProtoAdUtils.pushCallSdkShowEvent(mData.ath_id, "" + mData.ads_id, positionType(), requestId, AdSplashDataManager.getInstance().getPreRequestId());
            AdLocalManager.getInstance().removeMopubNativeAd(mData.ath_id);
        }

        // Read by onAdImpression, so the reported interval runs from this fill to the impression,
        // not from the load request.
        startLoadAdTime = System.currentTimeMillis();
        adapterHelper = new AdapterHelper(getContext(), 1, 3);
        View nativeView = adapterHelper.getAdView(null, native_ad_v, nativeAd, new ViewBinder.Builder(0).build());
        // Clears any earlier ad so the container holds only the newest view.
        if (native_ad_v.getChildCount() > 0) {
            native_ad_v.removeAllViews();
        }
        // Android's addView throws if the child already has a parent, so the view is detached from
        // any old parent first.
        if (nativeView.getParent() != null) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        native_ad_v.addView(nativeView);
        setSkipClickListener();
    }
}
