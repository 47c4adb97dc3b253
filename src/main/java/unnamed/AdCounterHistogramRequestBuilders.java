/*
 * Wraps the three-argument constructor of UpdateAdCounterHistogramRequest.Builder and passes the
 * ad selection id, event type and caller ad tech through unchanged.
 */
package unnamed;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public abstract class AdCounterHistogramRequestBuilders {
    public static UpdateAdCounterHistogramRequest.Builder create(long adSelectionId, int adEventType, AdTechIdentifier
        callerAdTech) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, callerAdTech);
    }
}
