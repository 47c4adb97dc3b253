/*
 * Supplies a static factory that returns a new, unconfigured AdFilters builder on every call.
 */
package unnamed;

import android.adservices.common.AdFilters;

public abstract class AdFilterBuilders {

    public static AdFilters.Builder newBuilder() {
        return new AdFilters.Builder();
    }
}
