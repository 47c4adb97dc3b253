/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk;

import android.content.Context;

import com.mbridge.msdk.out.NoFill;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

/** The SDK: privacy state and initialization, which completes at once (on the main thread). */
public class MBridgeSDK {
    private int consentStatus = -1;
    private boolean doNotTrack;
    private boolean coppa;
    private volatile boolean initialized;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, final SDKInitStatusListener listener) {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void setDoNotTrackStatus(boolean status) {
        doNotTrack = status;
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
        doNotTrack = status;
    }

    public boolean getDoNotTrackStatus() {
        return doNotTrack;
    }

    public void setCoppaStatus(Context context, boolean status) {
        coppa = status;
    }

    public boolean getCoppaStatus() {
        return coppa;
    }
}
