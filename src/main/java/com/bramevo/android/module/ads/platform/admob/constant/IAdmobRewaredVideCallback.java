/*
 * Fixes the generic rewarded video callback's type arguments to the Google Mobile Ads RewardedAd,
 * AdValue, LoadAdError, AdError and RewardItem types, so subclasses implement its methods with
 * these SDK classes.
 */
package com.bramevo.android.module.ads.platform.admob.constant;

import com.bramevo.android.module.ads.constant.IRewardedVideoCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * rewarded video ad 回调
 */
public abstract class IAdmobRewaredVideCallback extends IRewardedVideoCallback<RewardedAd, AdValue, LoadAdError, AdError, RewardItem> {
    public IAdmobRewaredVideCallback() {
        super();
    }
}
