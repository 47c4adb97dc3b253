/*
 * Picks a waterfall strategy once, in the constructor, from the slot type, and forwards each
 * controller call to it. Type 3 gets the plain WaterfallRequest, which completes on the first
 * accepted fill. Every other type gets BestFillWaterfallRequest, which completes in item order.
 * Each forwarding method checks the delegate for null first, so an unset delegate makes the call
 * do nothing.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;

public class WaterfallDispatcher implements WaterfallController {
    /**
     * Assigned only in the constructor, and both branches there set it, so the null checks below
     * do not trigger for an instance built here.
     */
    WaterfallController delegate = null;

    public WaterfallDispatcher(MediationSession mediationSession, AdnLoader<?> adnLoader, AdQueue adQueue, SlotConfig slotConfig, WaterfallConfig.ConfigSlot configSlot, WaterfallConfig waterfallConfig) {
        if (slotConfig.getType() == 3) {
            this.delegate = new WaterfallRequest(mediationSession, adnLoader, adQueue, slotConfig, configSlot, waterfallConfig);
        } else {
            this.delegate = new BestFillWaterfallRequest(mediationSession, adnLoader, adQueue, slotConfig, configSlot, waterfallConfig);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void cancel() {
        WaterfallController waterfallController = this.delegate;
        if (waterfallController == null) {
            return;
        }
        waterfallController.cancel();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public boolean isCancelled() {
        WaterfallController waterfallController = this.delegate;
        if (waterfallController == null) {
            // With no delegate, nothing has been started, so it reports not cancelled.
            return false;
        }
        return waterfallController.isCancelled();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void setMinPrice(String price) {
        // Any Throwable raised while calling the delegate's setMinPrice is logged and not
        // rethrown; failures inside tasks the delegate posts happen later on the handler thread
        // and are not caught here.
        try {
            WaterfallController waterfallController = this.delegate;
            if (waterfallController == null) {
                return;
            }
            waterfallController.setMinPrice(price);
        } catch (Throwable th) {
            Logger.error("PAGMediationSDK", "setMinPrice error:" + th.getMessage());
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void start() {
        WaterfallController waterfallController = this.delegate;
        if (waterfallController == null) {
            return;
        }
        waterfallController.start();
    }
}
