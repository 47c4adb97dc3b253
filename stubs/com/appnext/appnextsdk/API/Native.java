// Stands in for the Appnext ad SDK's native placement.
package com.appnext.appnextsdk.API;

import android.content.Context;

import com.appnext.core.Ad;

public class Native extends Ad {
    public Native(Context context, String placementID) {
        super(context, placementID);
    }

    @Override
    public String getTID() {
        return "300";
    }
}
