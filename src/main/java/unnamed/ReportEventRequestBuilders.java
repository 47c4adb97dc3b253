/*
 * Creates a ReportEventRequest builder from an ad selection id, event key, event data and
 * reporting-destinations int, all passed through unchanged.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;

public abstract class ReportEventRequestBuilders {

    public static ReportEventRequest.Builder newBuilder(long adSelectionId,
            String eventKey,
            String eventData,
            int reportingDestinations
    ) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }
}
