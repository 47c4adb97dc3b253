/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.media.ads.nativeAd;

public class InMobiNativeImage {
    private final String url;

    public InMobiNativeImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
