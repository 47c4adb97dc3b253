/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import java.util.Map;

/** Base of every ad an adapter returns. */
public abstract class PAGMBaseAd {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED
    }

    private String subAdnName;
    private Map<String, Object> adnEventExtra;

    public String getReqId() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    public AdIsReadyStatus isReadyStatus() {
        return AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public void setSubAdnName(String subAdnName) {
        this.subAdnName = subAdnName;
    }

    public String getSubAdnName() {
        return subAdnName;
    }

    public void setAdnEventExtra(Map<String, Object> adnEventExtra) {
        this.adnEventExtra = adnEventExtra;
    }

    public Map<String, Object> getAdnEventExtra() {
        return adnEventExtra;
    }
}
