/* Stand-in for the AppLovin SDK (com.applovin), which no registry here serves. No ads are served: every load
 * answers NO_FILL (204) to its listener, on the main thread. */
package com.applovin.mediation;

import java.util.Collections;
import java.util.List;

/** Publisher-defined audience segments sent with requests. */
public class MaxSegmentCollection {
    private final List<Integer> segments;

    public MaxSegmentCollection(List<Integer> segments) {
        this.segments = segments != null ? segments : Collections.<Integer>emptyList();
    }

    public List<Integer> getSegments() {
        return segments;
    }
}
