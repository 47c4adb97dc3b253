// Stands in for the Pangle mediation SDK's waterfall settings: who hears when a waterfall ends,
// and the slot that it serves.
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

public class WaterfallConfig {
    public interface Callback {
        void onComplete();
    }

    public static class ConfigSlot {
        public final String slotId;

        public ConfigSlot(String slotId) {
            this.slotId = slotId;
        }
    }

    final Callback callback;

    public WaterfallConfig(Callback callback) {
        this.callback = callback;
    }
}
