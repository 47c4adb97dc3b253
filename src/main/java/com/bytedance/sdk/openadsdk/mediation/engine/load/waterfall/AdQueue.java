/*
 * Keeps the ads a mediation session has received in a priority queue whose head is the best result
 * by AdResult's own ordering. When the slot config is enabled and not locked, offer adds a result
 * and then prunes: bidder results with BidderInfo join a pending list, and each pending entry that
 * is not the current head has its BidderInfo disabled and is dropped from the list. tryAcceptBest
 * removes unavailable heads until an available one appears and reports the outcome to
 * SelectionTracker either way. The bidder list is stored separately.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import com.bytedance.sdk.openadsdk.mediation.bidding.info.BidderInfo;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.engine.track.SelectionTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public class AdQueue {
    /**
     * With no comparator, ordering comes from AdResult's compareTo, and peek, poll and peekSecond
     * all rely on it.
     */
    private final PriorityBlockingQueue<AdResult> queue = new PriorityBlockingQueue<>();
    private ArrayList<BidderInfo> bidders = null;
    /**
     * Created lazily and only touched under this object's lock in cancelOthers.
     */
    private ArrayList<AdResult> pendingAds = null;
    private final MediationSession session;

    public AdQueue(MediationSession mediationSession) {
        this.session = mediationSession;
    }

    private void cancelOthers(AdResult adResult) {
        SlotConfig slotConfig = this.session.getSlotConfig();
        if (slotConfig.isEnabled() && !slotConfig.isLocked()) {
            // The head is read before the lock is taken, so pending entries are compared by
            // reference against the best as of this moment.
            AdResult best = this.queue.peek();
            if (best == null) {
                return;
            }
            if (adResult.isBidder()) {
                // A bidder result without BidderInfo returns here and skips the pruning pass.
                if (adResult.getBidderInfo() == null) {
                    return;
                }
                synchronized (this) {
                    if (this.pendingAds == null) {
                        this.pendingAds = new ArrayList<>();
                    }
                    this.pendingAds.add(adResult);
                }
            }
            // Also runs for non-bidder results, so any arrival can disable earlier bidders.
            // Example: bidders A and B are pending and B is now the head, so A is disabled and
            // removed while B stays.
            synchronized (this) {
                ArrayList<AdResult> arrayList = this.pendingAds;
                if (arrayList != null && !arrayList.isEmpty()) {
                    // disable every pending bidder that is not the current best
                    Iterator<AdResult> it = this.pendingAds.iterator();
                    while (it.hasNext()) {
                        AdResult next = it.next();
                        if (next != best) {
                            BidderInfo bidderInfo = next.getBidderInfo();
                            if (bidderInfo != null) {
                                bidderInfo.setEnabled(false);
                            }
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    public MediationSession getSession() {
        return this.session;
    }

    public AdResult peekBest() {
        return this.queue.peek();
    }

    public boolean tryAcceptBest() {
        // Each unavailable head is removed so the next-best is examined; the loop ends when the
        // queue is empty.
        while (!this.queue.isEmpty()) {
            AdResult best = peekBest();
            if (best == null) {
                break;
            }
            if (best.isAvailable()) {
                SelectionTracker.track(best, this.session);
                return true;
            }
            this.queue.remove(best);
        }
        // Tracking null records that no available ad was found.
        SelectionTracker.track(null, this.session);
        return false;
    }

    public synchronized ArrayList<BidderInfo> getBidders() {
        return this.bidders;
    }

    public PriorityBlockingQueue<AdResult> getQueue() {
        return this.queue;
    }

    public AdResult peekSecond() {
        if (this.queue.size() < 2) {
            return null;
        }
        // Only the head of a priority queue's array is in order, so a sorted copy is needed, and
        // index 1 is then the runner-up.
        Object[] array = this.queue.toArray();
        Arrays.sort(array);
        return (AdResult) array[1];
    }

    public int size() {
        return this.queue.size();
    }

    public void offer(AdResult adResult) {
        this.queue.add(adResult);
        // Pruning runs after the add, so the new result may itself be the head it is compared
        // against.
        cancelOthers(adResult);
    }

    public void remove(AdResult adResult) {
        this.queue.remove(adResult);
    }

    public void setBidders(ArrayList<BidderInfo> arrayList) {
        this.bidders = arrayList;
    }

    public AdResult poll() {
        return this.queue.poll();
    }
}
