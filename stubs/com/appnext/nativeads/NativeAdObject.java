// Stands in for the Appnext ad SDK's native placement object.
package com.appnext.nativeads;

import android.content.Context;

import com.appnext.core.Ad;

public class NativeAdObject extends Ad {
    public NativeAdObject(Context context, String placementID) {
        super(context, placementID);
    }

    @Override
    public String getTID() {
        return "301";
    }
}
