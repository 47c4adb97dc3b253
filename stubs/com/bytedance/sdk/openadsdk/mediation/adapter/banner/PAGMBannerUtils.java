/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PAGMBannerUtils {

    /** The sizes a network serves; penetrate: it also takes any other size as given. */
    public static class PAGMBannerCollection {
        private final List<PAGMBannerSize> sizes;
        private final boolean penetrate;

        public PAGMBannerCollection(List<PAGMBannerSize> sizes) {
            this(sizes, false);
        }

        public PAGMBannerCollection(List<PAGMBannerSize> sizes, boolean penetrate) {
            this.sizes = sizes != null ? sizes : new ArrayList<PAGMBannerSize>();
            this.penetrate = penetrate;
        }

        public List<PAGMBannerSize> getSizes() {
            return sizes;
        }

        public boolean isPenetrate() {
            return penetrate;
        }
    }

    /**
     * Maps the requested size onto the collection: the same size if it is served, else the largest
     * served size that fits inside it, else (for a penetrating collection) the requested size itself.
     * Null when nothing fits or nothing was requested.
     */
    public static PAGMBannerSize mappingSize(Bundle serverParameters, PAGMBannerSize requested, PAGMBannerCollection collection) {
        if (requested == null || collection == null) {
            return null;
        }
        PAGMBannerSize best = null;
        for (PAGMBannerSize size : collection.getSizes()) {
            if (size.getWidth() == requested.getWidth() && size.getHeight() == requested.getHeight()) {
                return new PAGMBannerSize(size.getWidth(), size.getHeight());
            }
            if (size.getWidth() <= requested.getWidth() && size.getHeight() <= requested.getHeight()
                    && (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        if (best != null) {
            return new PAGMBannerSize(best.getWidth(), best.getHeight());
        }
        if (collection.isPenetrate()) {
            return new PAGMBannerSize(requested.getWidth(), requested.getHeight(), PAGMBannerSize.MappingModel.DEFAULT_PENETRATE);
        }
        return null;
    }
}
