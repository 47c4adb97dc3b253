/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

public class PAGMInitConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras = new Bundle();
    private int childDirected = -1;
    private int gdprConsent = -1;
    private int doNotSell = -1;
    private int paConsent = -1;

    public PAGMInitConfiguration(Context context, Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters != null ? serverParameters : new Bundle();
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

    public int getChildDirected() {
        return childDirected;
    }

    public int getGdprConsent() {
        return gdprConsent;
    }

    public int getDoNotSell() {
        return doNotSell;
    }

    public int getPaConsent() {
        return paConsent;
    }
}
