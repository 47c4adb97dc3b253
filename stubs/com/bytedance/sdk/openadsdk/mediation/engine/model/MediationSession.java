// Stands in for the Pangle mediation SDK's load session: one ad request of one slot.
package com.bytedance.sdk.openadsdk.mediation.engine.model;

import com.bytedance.sdk.openadsdk.mediation.engine.track.SelectionTracker;

public class MediationSession {
    private final String id;
    private final SlotConfig slotConfig;
    private final boolean bestFill;
    private final SelectionTracker tracker = new SelectionTracker();
    private volatile boolean cancelled;

    public MediationSession(String id, SlotConfig slotConfig, boolean bestFill) {
        this.id = id;
        this.slotConfig = slotConfig;
        this.bestFill = bestFill;
    }

    public String getId() {
        return id;
    }

    public SlotConfig getSlotConfig() {
        return slotConfig;
    }

    public boolean isBestFill() {
        return bestFill;
    }

    public SelectionTracker getTracker() {
        return tracker;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
