/*
 * Binds the generic native ad callback to MoPub's NativeAd and NativeErrorCode as its ad and error
 * types.
 */
package com.bramevo.android.module.ads.platform.mopub.constant;

import com.bramevo.android.module.ads.constant.INativeAdsCallback;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public abstract class IMopubNativeAdsCallback extends
        INativeAdsCallback<NativeAd, NativeErrorCode> {
}
