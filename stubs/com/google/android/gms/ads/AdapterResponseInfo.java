/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

/** One mediation adapter's part in answering a request. */
public class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;
    private final String adSourceInstanceName;
    private final String adSourceInstanceId;
    private final long latencyMillis;
    private final AdError adError;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId,
                               String adSourceInstanceName, String adSourceInstanceId, long latencyMillis, AdError adError) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getAdSourceInstanceName() {
        return adSourceInstanceName;
    }

    public String getAdSourceInstanceId() {
        return adSourceInstanceId;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public AdError getAdError() {
        return adError;
    }
}
