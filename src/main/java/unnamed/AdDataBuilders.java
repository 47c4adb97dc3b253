package unnamed;

import android.adservices.common.AdData;

public abstract class AdDataBuilders {

    /** Returns a {@link AdData.Builder} to construct an instance of {@link AdData}. */
    public static AdData.Builder createBuilder() {
        // Each call returns a fresh, unconfigured builder.
        return new AdData.Builder();
    }
}
