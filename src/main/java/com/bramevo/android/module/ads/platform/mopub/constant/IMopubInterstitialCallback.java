/*
 * Fixes the generic interstitial callback's ad, load-error and show-error types to
 * MoPubInterstitial and MoPubErrorCode.
 */
package com.bramevo.android.module.ads.platform.mopub.constant;

import com.bramevo.android.module.ads.constant.IInterstitialCallback;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public abstract class IMopubInterstitialCallback extends
        IInterstitialCallback<MoPubInterstitial,
        MoPubErrorCode, MoPubErrorCode> {
}
