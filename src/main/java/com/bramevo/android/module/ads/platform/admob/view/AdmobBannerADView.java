/*
 * Shows an AdMob banner for the ath_id of one BluedAdsData and falls back to an image ad from a
 * second BluedAdsData when the AdMob load fails. loadAndShow() hides the content and keeps one
 * AdView in mAdmobAdView, rebuilding it when either data object changes by reference. It then
 * detaches, requests and re-attaches the AdView inside ad_view_content_v. The AdListener sets
 * loadStatus (1 requesting, 2 loaded, 3 failed, 4 opened, 0 closed), reports APM, request and fill
 * events, posts tracking URLs and controls visibility, while the lifecycle methods pass pause,
 * resume and destroy to the AdView.
 */
package com.bramevo.android.module.ads.platform.admob.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.bramevo.android.module.ads.view.BannerADView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBannerADView extends BannerADView<AdSize> {
    public AdmobBannerADView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdmobBannerADView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdmobBannerADView(@NonNull Context context, int style) {
        super(context, style);
    }

    public AdmobBannerADView(@NonNull Context context, String plat, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, plat, attrs, defStyleAttr);
    }

    public AdmobBannerADView(@NonNull Context context, String plat, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, plat, attrs);
    }

    public AdmobBannerADView(@NonNull Context context, String plat) {
        super(context, plat);
    }

    /**
     * Null until loadAndShow builds it, and null again after onDestroy or recycleAthAdView.
     */
    public AdView mAdmobAdView;

    /**
     * Holds the last pair passed to loadAndShow. They are compared by reference to decide whether
     * the existing AdView, whose listener captured the old pair, can be kept.
     */
    private BluedAdsData mLastAthAdsData;
    private BluedAdsData mLastAdsData;

    /**
     * Uses AdSize.SMART_BANNER as the default size.
     */
    public void loadAndShow(final BluedAdsData athAdsData, final BluedAdsData adsData) {
        loadAndShow(athAdsData, adsData, AdSize.SMART_BANNER);
    }

    public void loadAndShow(final BluedAdsData athAdsData, final BluedAdsData adsData, AdSize adSize) {
        adContentV.setVisibility(GONE);
        // Without an ath_id the whole view is hidden and nothing is loaded; the fallback adsData
        // is not used in that case.
        if (athAdsData == null
                || TextUtils.isEmpty(athAdsData.ath_id)
        ) {
            AdLogUtils.d(TAG, "加载资源有误，所以隐藏广告位置");
            setVisibility(View.GONE);
            return;
        }
        updateUI(athAdsData);

        // For example, calling again with the same two objects keeps the AdView and only sends a
        // new request. Passing a new adsData object with the same ath_id destroys the AdView and
        // rebuilds it.
        if (mAdmobAdView != null && (athAdsData != mLastAthAdsData || adsData != mLastAdsData)) {
            recycleAthAdView();
        }
        mLastAthAdsData = athAdsData;
        mLastAdsData = adsData;

        // The AdView and its listener are built while the content area has no height yet, or
        // whenever mAdmobAdView is null.
        if (ad_view_content_v.getHeight() <= 0 || mAdmobAdView == null) {
            // The inner null check matters because the outer condition also holds for an existing
            // AdView while the height is 0. In that case the old AdView and its listener are kept.
            if (mAdmobAdView == null) {
                AdLogUtils.d(TAG, "new AdView() | ath_id:" + athAdsData.ath_id);
                mAdmobAdView = new AdView(getContext());
                // Size and unit id are set only when the AdView is created. A different adSize
                // with the same data pair does not change an existing AdView.
                mAdmobAdView.setAdSize(adSize);
                mAdmobAdView.setAdUnitId(athAdsData.ath_id);
                mAdmobAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        loadStatus = 2;

                        // 成功率
                        AdAPMUtils.getInstance().apmThreeSuccess("app://ad.nearby.banner");
                        // 中台渠道
                        if (athAdsData != null) {
                            // Events are reported before the mRootView check, so they are sent
                            // even when the banner is no longer displayed.
                            ProtoAdUtils.pushAdRequestReturnStatusEvent(athAdsData.ath_id, "" + athAdsData.ads_id, true, 2, requestId);
                        }
                        
                        if (mRootView == null) {
                            // 已经不显示了
                            return;
                        }
                        AdLogUtils.d(TAG, "onAdLoaded 加载完成，显示 | ath_id:" + athAdsData.ath_id);
                        if (mBannerAdListener != null) {
                            mBannerAdListener.onAdReady(null, athAdsData);
                        }

                        fl_add_content_v.setVisibility(VISIBLE);
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError adError) {
                        loadStatus = 3;
                        AdLogUtils.d(TAG, "onAdFailedToLoad，显示 | adError:" + adError.getCode() + " " + adError.getMessage());
                        // 成功率
                        AdAPMUtils.getInstance().apmThreeError("app://ad.nearby.banner", adError.getCode(),
                                adError.getMessage());

                        // 中台渠道
                        if (athAdsData != null) {
                            ProtoAdUtils.pushAdRequestReturnStatusEvent(athAdsData.ath_id, "" + athAdsData.ads_id, false, 2, requestId);
                        }
                        
                        if (mRootView == null) {
                            // 已经不显示了
                            return;
                        }
                        
                        // 空白
                        if (adsData == null) {
                            // Without fallback data, the whole banner hides and the listener gets
                            // onAdFailed. Otherwise the image ad from adsData takes its place.
                            setVisibility(View.GONE);
                            if (fl_add_content_v != null) {
                                fl_add_content_v.setVisibility(GONE);
                            }
                            if (mBannerAdListener != null) {
                                mBannerAdListener.onAdFailed(adError.toString(), athAdsData);
                            }
                        } else {
                            showImgeAds(adsData);
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        loadStatus = 4;
                        if (athAdsData != null) {
                            if (!TextUtils.isEmpty(athAdsData.ath_id)) {
                                // The fill event needs a non-empty ath_id, but show_url is posted
                                // either way.
                                ProtoAdUtils.pushAdFillStatusEvent(athAdsData.ath_id, "" + athAdsData.ads_id, true, 0, "", requestId, null);                            }
                            AdHttpUtils.postSplashUrl(athAdsData.show_url);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        loadStatus = 0;
                        if (athAdsData != null) {
                            AdHttpUtils.postSplashUrl(athAdsData.hidden_url);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks that arrive after mRootView is gone are reported neither to the
                        // listener nor to click_url.
                        if (mRootView == null) {
                            return;
                        }

                        if (mBannerAdListener != null) {
                            mBannerAdListener.onAdClicked(athAdsData);
                        }
                        if (athAdsData != null) {
                            AdHttpUtils.postSplashUrl(athAdsData.click_url);
                        }

                    }
                });
            }
        }
        // Clearing the container and detaching the AdView from any parent lets the same AdView be
        // added again. Android throws IllegalStateException when a view that already has a parent
        // is added.
        if (ad_view_content_v.getChildCount() > 0) {
            ad_view_content_v.removeAllViews();
        }
        if (mAdmobAdView.getParent() != null) {
            ((ViewGroup) mAdmobAdView.getParent()).removeView(mAdmobAdView);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdmobAdView.loadAd(adRequest);
        // loadStatus becomes 1 only after loadAd has been called.
        loadStatus = 1;
        ad_view_content_v.addView(mAdmobAdView);
        // Only an AdView that already has a height makes the banner visible here; otherwise
        // visibility waits for onAdLoaded.
        if (mAdmobAdView.getHeight() > 0) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // After destroy the field is nulled, so the next loadAndShow builds a new AdView.
        if (mAdmobAdView != null) {
            mAdmobAdView.destroy();
            mAdmobAdView = null;
        }
    }


    @Override
    public void onPause() {
        if (mAdmobAdView != null) {
            mAdmobAdView.pause();
        }
    }

    @Override
    public void onResume() {
        if (mAdmobAdView != null) {
            mAdmobAdView.resume();
        }
    }

    /**
     * Does the same as onDestroy. loadAndShow calls it when the data pair changes, so that a new
     * AdView is built.
     */
    @Override
    public void recycleAthAdView() {
        if (mAdmobAdView != null) {
            mAdmobAdView.destroy();
            mAdmobAdView = null;
        }
    }
}
