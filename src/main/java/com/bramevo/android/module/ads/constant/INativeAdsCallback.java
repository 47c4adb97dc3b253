/*
 * Base for native ad callbacks whose event hooks are all empty, so subclasses override only the
 * events they need; NA is the ad type and LE the load error type. The setters fill public fields
 * with a further callback, the ad data and the extra parameters for use inside those hooks.
 */
package com.bramevo.android.module.ads.constant;

import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;

public abstract class INativeAdsCallback<NA, LE> {

    public INativeAdsCallback mCallback;

    public BluedAdsData mData;

    public BluedAdExtraEntity mExtraEntity;


    public void setCallback(INativeAdsCallback callback) {
        this.mCallback = callback;
    }

    public void setData(BluedAdsData data) {
        this.mData = data;
    }

    public void setExtraEntity(BluedAdExtraEntity extraEntity) {
        this.mExtraEntity = extraEntity;
    }
    public void onNativeAdLoaded(NA nativeAd){ }

    public void onAdClicked(){ }

    public void onAdImpression(){ }

    public void onAdClosed(){
    }

    public void onAdOpened() {
    }

    public void onAdLoaded(){ }

    public void onAdFailedToLoad(LE error){ }

    /**
     * 跳过
     */
    public void onSkip() {
    }

    public void onAdShow() {
    }

    public void onAdHide() {
    }

}
