// Stands in for the Pangle mediation SDK's selection tracking: keeps which result a session chose.
package com.bytedance.sdk.openadsdk.mediation.engine.track;

import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;

public class SelectionTracker {
    private volatile boolean selected;
    private volatile AdResult result;

    public static void track(AdResult adResult, MediationSession session) {
        SelectionTracker tracker = session.getTracker();
        tracker.result = adResult;
        tracker.selected = adResult != null;
    }

    public boolean isSelected() {
        return selected;
    }

    public AdResult getResult() {
        return result;
    }
}
