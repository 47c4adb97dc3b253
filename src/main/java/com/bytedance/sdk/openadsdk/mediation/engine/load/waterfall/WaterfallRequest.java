/*
 * Runs an ordered waterfall of ad candidates, with all item and request state changed in tasks
 * posted to one handler, so those steps run in posting order. init builds one WaterfallItem per
 * candidate from its price string. start launches min(maxRequests, candidateCount) loads, and each
 * failure or timeout then starts the candidate after lastIndex, keeping that many in flight. In
 * this class the first accepted fill sets hasBestFill and completes with status 1; setMinPrice
 * cuts candidateCount at the first item below the floor and marks the rest skipped (4).
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import android.os.Handler;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdCandidate;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.engine.thread.HandlerProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaterfallRequest extends WaterfallBase implements WaterfallController {
    /**
     * Index of the most recently started candidate; each failure increments it to choose the next
     * one.
     */
    protected int lastIndex;
    private BigDecimal minPrice;
    protected List<WaterfallItem> items;
    /**
     * Number of items that may still be loaded; init sets it to the item count and setMinPrice can
     * lower it.
     */
    protected int candidateCount;
    protected Handler handler;
    private int maxRequests;
    private long timeoutMillis;
    /**
     * Once true, loadCandidate starts nothing more and later successes are ignored.
     */
    protected boolean hasBestFill;

    public static class WaterfallItem {
        public BigDecimal price;
        public int status = 0;

        public WaterfallItem(String price) {
            // Parsed through double, so a non-numeric price throws NumberFormatException out of
            // init.
            this.price = BigDecimal.valueOf(Double.parseDouble(price));
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public WaterfallRequest(MediationSession mediationSession, AdnLoader<?> adnLoader, AdQueue adQueue, SlotConfig slotConfig, WaterfallConfig.ConfigSlot configSlot, WaterfallConfig waterfallConfig) {
        super(mediationSession, adnLoader, adQueue, slotConfig, configSlot, waterfallConfig);
    }

    public static long getTimeoutMillis(WaterfallRequest request) {
        return request.timeoutMillis;
    }

    /**
     * Completes with status 2 only when no item below candidateCount is still pending and nothing
     * has filled. Any item in state 1, 2 or 4 counts as done.
     */
    public void checkAllFailed() {
        if (isCancelled() || this.hasBestFill) {
            return;
        }
        for (int i = 0; i < this.candidateCount; i++) {
            if (this.items.get(i).status == 0) {
                return;
            }
        }
        Logger.debug("PAGMediationSDK", this.session.getId(), "wf all failed");
        this.status = 2;
        this.callback.onComplete();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void start() {
        Logger.debug("PAGMediationSDK", this.session.getId(), "wf start request");
        // With no handler nothing can be posted, so the run fails at once with status 2.
        if (this.handler == null) {
            Logger.debug("PAGMediationSDK", this.session.getId(), "wf thread error callback");
            this.status = 2;
            this.callback.onComplete();
            return;
        }
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                List<AdCandidate> list = WaterfallRequest.this.candidates;
                if (list == null || list.isEmpty()) {
                    WaterfallRequest waterfallRequest = WaterfallRequest.this;
                    waterfallRequest.status = 2;
                    waterfallRequest.callback.onComplete();
                    Logger.debug("PAGMediationSDK", WaterfallRequest.this.session.getId(), "wf empty callback");
                    return;
                }
                // Example: maxRequests 2 with 5 candidates loads indices 0 and 1 and sets
                // lastIndex to 1; the first failure then starts index 2.
                int requestCount = Math.min(WaterfallRequest.this.maxRequests, WaterfallRequest.this.candidateCount);
                WaterfallRequest.this.lastIndex = requestCount - 1;
                for (int i = 0; i <= WaterfallRequest.this.lastIndex; i++) {
                    WaterfallRequest.this.loadCandidate(i);
                }
            }
        });
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void cancel() {
        if (this.handler == null) {
            return;
        }
        // Drops every callback and message queued on the handler, including pending timeouts and
        // posted load results.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallBase
    public void init(SlotConfig slotConfig) {
        this.candidates = slotConfig.getCandidates();
        // The handler may be null; start, cancel and setMinPrice check for that before posting.
        this.handler = HandlerProvider.getHandler();
        this.maxRequests = slotConfig.getMaxRequests();
        this.timeoutMillis = slotConfig.getTimeoutMillis();
        this.items = new ArrayList();
        List<AdCandidate> list = this.candidates;
        // With null candidates, items stays empty and candidateCount keeps its default of 0.
        if (list != null) {
            Iterator<AdCandidate> it = list.iterator();
            while (it.hasNext()) {
                this.items.add(new WaterfallItem(it.next().getPrice()));
            }
            this.candidateCount = this.items.size();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall.WaterfallController
    public void setMinPrice(final String price) {
        if (isCancelled() || this.handler == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (WaterfallRequest.this.isCancelled()) {
                    return;
                }
                // new BigDecimal throws on a non-numeric string, and it does so inside this
                // handler task.
                WaterfallRequest.this.minPrice = new BigDecimal(price);
                boolean hasPending = false;
                int i = 0;
                while (true) {
                    if (i >= WaterfallRequest.this.items.size()) {
                        break;
                    }
                    WaterfallItem waterfallItem = WaterfallRequest.this.items.get(i);
                    // Example: item prices [5, 3, 1] with a floor of 2 stop at index 2, so
                    // candidateCount becomes 2 and item 2 is set to 4; hasPending looks only at
                    // items 0 and 1.
                    if (waterfallItem.price.compareTo(WaterfallRequest.this.minPrice) < 0) {
                        WaterfallRequest.this.candidateCount = i;
                        break;
                    } else {
                        if (waterfallItem.status == 0) {
                            hasPending = true;
                        }
                        i++;
                    }
                }
                // items priced below the floor are marked as skipped
                for (int j = WaterfallRequest.this.candidateCount; j < WaterfallRequest.this.items.size(); j++) {
                    WaterfallRequest.this.items.get(j).setStatus(4);
                }
                // When no item at or above the floor is still pending, the run ends here with
                // status 2.
                if (!hasPending) {
                    Logger.debug("PAGMediationSDK", WaterfallRequest.this.session.getId(), "sb break wf");
                    WaterfallRequest waterfallRequest = WaterfallRequest.this;
                    waterfallRequest.status = 2;
                    waterfallRequest.callback.onComplete();
                }
            }
        });
    }

    public void loadCandidate(final int index) {
        // candidateCount reflects any floor applied so far. If any check fails, the call falls
        // through to checkAllFailed, which completes only when no item is still pending.
        if (index < this.candidateCount && index < this.candidates.size() && !isCancelled() && !this.hasBestFill) {
            AdCandidate adCandidate = this.candidates.get(index);
            // The load is posted through HandlerProvider, and its result comes back through
            // onLoadResult.
            HandlerProvider.post(new LoadTask(this, "pagm_wf_adn_load", adCandidate, index));
            return;
        }
        checkAllFailed();
        Logger.debug("PAGMediationSDK", this.session.getId(), "wf break");
    }

    public void onLoadResult(boolean success, final int index) {
        if (success) {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (index >= WaterfallRequest.this.items.size()) {
                        return;
                    }
                    WaterfallItem waterfallItem = WaterfallRequest.this.items.get(index);
                    // A skipped item, a fill already accepted, or cancellation turns the success
                    // into a no-op, so completion with status 1 happens at most once.
                    if (waterfallItem.status == 4 || WaterfallRequest.this.hasBestFill || WaterfallRequest.this.isCancelled()) {
                        return;
                    }
                    waterfallItem.setStatus(1);
                    WaterfallRequest waterfallRequest = WaterfallRequest.this;
                    waterfallRequest.hasBestFill = true;
                    waterfallRequest.status = 1;
                    waterfallRequest.callback.onComplete();
                }
            });
        } else {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (index < WaterfallRequest.this.items.size()) {
                        WaterfallRequest.this.items.get(index).setStatus(2);
                    }
                    // Each failure advances lastIndex, whichever item failed, so one failure frees
                    // one slot for the next candidate.
                    WaterfallRequest.this.loadCandidate(++WaterfallRequest.this.lastIndex);
                }
            });
        }
    }
}
