package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import com.appnext.core.AppnextAd;

/**
 * Adds no behaviour of its own; getZoneID only forwards to the base class.
 */
public class AppnextMoPubAd extends AppnextAd {

    /**
     * Gets this ad's ZoneID.
     * @return ZoneID; the placement ID for this ad.
     */
    @Override
    public String getZoneID() {
        return super.getZoneID();
    }
}
