/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = Collections.unmodifiableList(new ArrayList<>(builder.neighboringContentUrls));
        this.networkExtras = builder.networkExtras;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public Bundle getNetworkExtras() {
        return networkExtras;
    }

    public static class Builder {
        private String contentUrl;
        private final List<String> neighboringContentUrls = new ArrayList<>();
        private final Bundle networkExtras = new Bundle();

        /**
         * Any value is kept, null and empty included, while the library rejects a null or empty
         * content URL.
         */
        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls.clear();
            if (urls != null) {
                neighboringContentUrls.addAll(urls);
            }
            return this;
        }

        /**
         * All bundles are merged into one, so a key given twice keeps its last value. The library
         * keeps extras apart per adapter class.
         */
        public Builder addNetworkExtras(Bundle extras) {
            if (extras != null) {
                networkExtras.putAll(extras);
            }
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
