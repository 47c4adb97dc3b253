/*
 * Waterfall strategy used for every slot type other than 3, where the outcome follows the order of
 * the items and not the first fill to arrive. Each load result is posted to the handler, marks its
 * item 1 (filled) or 2 (failed), and then calls checkAllFailed. A failure also tries the candidate
 * after lastIndex. checkAllFailed walks the items in order and completes with status 1 once the
 * first item that is not failed has filled, or with status 2 when none is left.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;

public class BestFillWaterfallRequest extends WaterfallRequest {
    public BestFillWaterfallRequest(MediationSession mediationSession, AdnLoader<?> adnLoader, AdQueue adQueue, SlotConfig slotConfig, WaterfallConfig.ConfigSlot configSlot, WaterfallConfig waterfallConfig) {
        super(mediationSession, adnLoader, adQueue, slotConfig, configSlot, waterfallConfig);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallRequest
    public void checkAllFailed() {
        // A waterfall that has completed (status 1 or 2) does not complete again.
        if (isCancelled() || this.status != 0) {
            return;
        }
        // the first item in order that is not failed decides the outcome
        for (int i = 0; i < this.candidateCount; i++) {
            int itemStatus = this.items.get(i).status;
            // A pending item earlier in order may still fill, so the outcome waits. Example:
            // statuses [2, 0, 1] return at index 1 even though index 2 filled. Items in state 2 or
            // 4 are passed over.
            if (itemStatus == 0) {
                return;
            }
            if (itemStatus == 1) {
                Logger.debug("PAGMediationSDK", this.session.getId(), "wf has best fill");
                this.status = 1;
                this.callback.onComplete();
                return;
            }
        }
        // Reached when every item below candidateCount is 2 or 4, or when candidateCount is 0.
        Logger.debug("PAGMediationSDK", this.session.getId(), "wf all failed");
        this.status = 2;
        this.callback.onComplete();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallRequest
    public void onLoadResult(boolean success, final int index) {
        if (success) {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    // Set before checking so loadCandidate starts no further candidates after any
                    // fill.
                    BestFillWaterfallRequest.this.hasBestFill = true;
                    if (index < BestFillWaterfallRequest.this.items.size()) {
                        BestFillWaterfallRequest.this.items.get(index).setStatus(1);
                    }
                    BestFillWaterfallRequest.this.checkAllFailed();
                }
            });
        } else {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (index < BestFillWaterfallRequest.this.items.size()) {
                        BestFillWaterfallRequest.this.items.get(index).setStatus(2);
                    }
                    BestFillWaterfallRequest.this.checkAllFailed();
                    // Still called after a fill; loadCandidate then declines because hasBestFill
                    // is set and only re-runs checkAllFailed.
                    BestFillWaterfallRequest.this.loadCandidate(++BestFillWaterfallRequest.this.lastIndex);
                }
            });
        }
    }
}
