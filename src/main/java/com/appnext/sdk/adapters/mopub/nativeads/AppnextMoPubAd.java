/*
 * Wraps a core AppnextAd; its getZoneID just delegates to the parent.
 */
package com.appnext.sdk.adapters.mopub.nativeads;

import com.appnext.appnextsdk.API.AppnextAd;

public class AppnextMoPubAd extends AppnextAd {
    public AppnextMoPubAd(com.appnext.core.AppnextAd ad) {
        super(ad);
    }

    @Override
    public String getZoneID() {
        return super.getZoneID();
    }
}
