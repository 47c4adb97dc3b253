/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

/** What the mediation layer hands an adapter for one load: context, server parameters, extras, privacy flags. */
public class PAGMAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String bidResponse;
    private int muteStatus = -1;
    private int childDirected = -1;
    private int gdprConsent = -1;
    private int doNotSell = -1;
    private int paConsent = -1;

    public PAGMAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse) {
        this.context = context;
        this.serverParameters = serverParameters != null ? serverParameters : new Bundle();
        this.mediationExtras = mediationExtras != null ? mediationExtras : new Bundle();
        this.bidResponse = bidResponse;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    /** -1 not set, 1 muted, 0 not muted. */
    public int getMuteStatus() {
        return muteStatus;
    }

    public int getChildDirected() {
        return childDirected;
    }

    public int getGdprConsent() {
        return gdprConsent;
    }

    public int getDoNotSell() {
        return doNotSell;
    }

    public int getPAConsent() {
        return paConsent;
    }
}
