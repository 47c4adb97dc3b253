/*
 * Ad API for the MoPub adapter whose createAd returns the adapter's own AppnextMoPubNative type
 * instead of the parent's default.
 */
package com.appnext.sdk.adapters.mopub.nativeads;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.core.Ad;

public class AppnextMoPubAPI extends AppnextAPI {


    public AppnextMoPubAPI(Context context, String placementID) {
        super(context, placementID);
    }

    @Override
    public Ad createAd(Context context, String placementID) {
        return new AppnextMoPubNative(context, placementID);
    }
}
