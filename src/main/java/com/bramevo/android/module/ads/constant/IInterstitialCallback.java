package com.bramevo.android.module.ads.constant;

import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;

/**
 * Full-screen ad callback base; it can carry a nested callback plus the ad data and extra
 * parameters, so a wrapper can forward events along with context.
 */
public abstract class IInterstitialCallback<D, E, LE> {

    /**
     * Raw type, so any callback type can be chained; no call to it is made here.
     */
    public IInterstitialCallback mCallback;

    public BluedAdsData mData;

    public BluedAdExtraEntity mExtraEntity;


    public void setCallback(IInterstitialCallback callback) {
        this.mCallback = callback;
    }

    public void setData(BluedAdsData data) {
        this.mData = data;
    }

    public void setExtraEntity(BluedAdExtraEntity extraEntity) {
        this.mExtraEntity = extraEntity;
    }

    /**
     * Called when the ad has loaded.
     */
    public void onAdLoaded(D apOpenAd) {
    }

    /**
     * <p>sent when we fail to load an ad.
     */
    public void onAdFailedToLoad(LE loadError) {
    }

    /**
     * Called when the ad is displayed in full screen content.
     */
    public void onAdShowedFullScreenContent() {
    }

    /**
     * Called when the ad is dismissed and closed full screen content.
     */
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Called when the ad failed to show full screen content.
     */
    public void onAdFailedToShowFullScreenContent(E appOpenError) {
    }
}
