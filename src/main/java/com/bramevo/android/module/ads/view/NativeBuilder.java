package com.bramevo.android.module.ads.view;

import android.app.Activity;

import com.bramevo.android.module.ads.modle.BluedAdsData;

/**
 * Builds the native banner view for an ad: Admob native ads (put_type 3) have one; other types
 * (such as MAX native, 9, whose SDK this app does not carry) have none.
 */
public class NativeBuilder {
    public static NativeADView buildNativeBannerView(Activity activity, BluedAdsData data, int positionType) {
        if (activity == null || data == null || data.put_type != 3) {
            return null;
        }
        return new NativeADView(activity, positionType);
    }
}
