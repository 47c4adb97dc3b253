/*
 * Fixes the generic interstitial callback's type arguments to the Google Mobile Ads
 * InterstitialAd, AdError and LoadAdError, so subclasses override its methods with these SDK
 * types.
 */
package com.bramevo.android.module.ads.platform.admob.constant;

import com.bramevo.android.module.ads.constant.IInterstitialCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * interstitial ad 回调
 */
public abstract class IAdmobInterstitialCallback extends IInterstitialCallback<InterstitialAd, AdError, LoadAdError> {

    public IAdmobInterstitialCallback() {
        super();
    }
}
