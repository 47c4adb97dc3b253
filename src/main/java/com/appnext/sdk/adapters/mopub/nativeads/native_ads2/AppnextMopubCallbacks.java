/*
 * No-op callback base. Subclass it, override the events you need, and register it through
 * AppnextMoPubCustomEventNative.registerNativeAdListener. Each call also receives that load's
 * MoPub local and server extras, and onError may receive a null ad.
 */
package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;

import java.util.Map;

public class AppnextMopubCallbacks {

    public void adImpression(NativeAd nativeAd, Map<String, Object> localExtras, Map<String, String> serverExtras) {
    }
    public void onAdLoaded(NativeAd nativeAd, Map<String, Object> localExtras, Map<String, String> serverExtras) {
    }
    public void onAdClicked(NativeAd nativeAd, Map<String, Object> localExtras, Map<String, String> serverExtras) {
    }
    public void onError(NativeAd nativeAd, AppnextError appnextError, Map<String, Object> localExtras, Map<String, String> serverExtras) {
    }
}
