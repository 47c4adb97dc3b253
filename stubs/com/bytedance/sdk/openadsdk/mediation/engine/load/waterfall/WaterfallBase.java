// Stands in for the Pangle mediation SDK's waterfall base: the state that the engine's waterfall
// requests (src/main) share. status: 0 running, 1 filled, 2 failed.
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdCandidate;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.engine.track.SelectionTracker;

import java.util.List;

public abstract class WaterfallBase {
    protected final MediationSession session;
    protected final AdnLoader<?> adnLoader;
    protected final AdQueue adQueue;
    protected final SelectionTracker tracker;
    protected final WaterfallConfig.Callback callback;
    protected final WaterfallConfig.ConfigSlot configSlot;
    protected List<AdCandidate> candidates;
    public volatile int status;

    public WaterfallBase(MediationSession session, AdnLoader<?> adnLoader, AdQueue adQueue, SlotConfig slotConfig,
                         WaterfallConfig.ConfigSlot configSlot, WaterfallConfig waterfallConfig) {
        this.session = session;
        this.adnLoader = adnLoader;
        this.adQueue = adQueue;
        this.tracker = session.getTracker();
        this.configSlot = configSlot;
        this.callback = waterfallConfig.callback;
        init(slotConfig);
    }

    public abstract void init(SlotConfig slotConfig);

    public boolean isCancelled() {
        return session.isCancelled();
    }

    public int getStatus() {
        return status;
    }
}
