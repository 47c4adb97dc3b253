// Stands in for the Pangle mediation SDK's ad slot settings from its server: the waterfall type
// (3 plain, others best fill), the candidates by descending price, parallel loads and the timeout.
package com.bytedance.sdk.openadsdk.mediation.engine.model;

import java.util.List;

public class SlotConfig {
    private final int type;
    private final List<AdCandidate> candidates;
    private final int maxRequests;
    private final long timeoutMillis;
    private boolean enabled = true;
    private boolean locked;

    public SlotConfig(int type, List<AdCandidate> candidates, int maxRequests, long timeoutMillis) {
        this.type = type;
        this.candidates = candidates;
        this.maxRequests = maxRequests;
        this.timeoutMillis = timeoutMillis;
    }

    public int getType() {
        return type;
    }

    public List<AdCandidate> getCandidates() {
        return candidates;
    }

    public int getMaxRequests() {
        return maxRequests;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
