/*
 * Native ad type used by AppnextMoPubAPI; it differs from its parent only in returning a fixed TID
 * string.
 */
package com.appnext.sdk.adapters.mopub.nativeads;

import android.content.Context;

import com.appnext.appnextsdk.API.Native;

public class AppnextMoPubNative extends Native {
    private static final String TID = "311";

    public AppnextMoPubNative(Context context, String placementID) {
        super(context, placementID);
    }

    @Override
    public String getTID() {
        return "311";
    }
}
