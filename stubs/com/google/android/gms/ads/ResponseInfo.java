/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** What one ad request was answered with: its id and the adapters that were tried. */
public class ResponseInfo {
    private final String responseId;
    private final List<AdapterResponseInfo> adapterResponses;
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(String responseId, List<AdapterResponseInfo> adapterResponses, AdapterResponseInfo loadedAdapterResponseInfo) {
        this.responseId = responseId;
        this.adapterResponses = adapterResponses != null ? adapterResponses : new ArrayList<AdapterResponseInfo>();
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public String getResponseId() {
        return responseId;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    /** The adapter that filled the request; null when none did. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdapterClassName() : null;
    }
}
