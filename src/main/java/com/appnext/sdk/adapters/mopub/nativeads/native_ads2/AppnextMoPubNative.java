/*
 * A NativeAdObject for a context and placement whose getTID always returns the fixed tag "311";
 * AppnextMopubNativeAd.createAd builds it.
 */
package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import android.content.Context;

import com.appnext.nativeads.NativeAdObject;

public class AppnextMoPubNative extends NativeAdObject {

    public AppnextMoPubNative(Context context, String placement) {
        super(context, placement);
    }

    private static final String TID = "311";

    @Override
    public String getTID() {
        return TID;
    }

}
