/*
 * A NativeAd whose createAd factory override returns an AppnextMoPubNative for the given context
 * and placement. AppnextMoPubCustomEventNative.loadNativeAd constructs this class for every load.
 */
package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import android.content.Context;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdObject;

public class AppnextMopubNativeAd extends NativeAd {

    public AppnextMopubNativeAd(Context context, String placement) {
        super(context, placement);
    }


    /**
     * Creating new instance of our custom NativeAdObject
     */
    @Override
    public NativeAdObject createAd(Context context, String placement) {
        return new AppnextMoPubNative(context, placement);
    }
}
