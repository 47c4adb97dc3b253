// Stands in for the Appnext ad SDK's ad placement: a context, a placement id and the traffic id
// (TID) that a mediation adapter reports.
package com.appnext.core;

import android.content.Context;

public abstract class Ad {
    private final Context context;
    private final String placementID;

    protected Ad(Context context, String placementID) {
        this.context = context;
        this.placementID = placementID;
    }

    public Context getContext() {
        return context;
    }

    public String getPlacementID() {
        return placementID;
    }

    public abstract String getTID();
}
