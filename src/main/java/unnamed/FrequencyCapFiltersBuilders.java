package unnamed;

import android.adservices.common.FrequencyCapFilters;

public abstract class FrequencyCapFiltersBuilders {

    /** Returns a {@link FrequencyCapFilters.Builder} to construct an instance of {@link FrequencyCapFilters}. */
    public static FrequencyCapFilters.Builder createBuilder() {
        // Each call returns a new, unconfigured builder.
        return new FrequencyCapFilters.Builder();
    }
}
