/*
 * Runnable for a single candidate load. It schedules a LoadTimeoutTask on the request's handler,
 * chooses a loader, and starts the load with a LoadCallbackImpl that cancels the timeout when the
 * adapter answers. In best-fill sessions AdnLoaderFactory creates a loader for each candidate;
 * otherwise the request's shared loader is used.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import com.bytedance.sdk.component.executor.task.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.mediation.engine.factory.AdnLoaderFactory;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdCandidate;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdRequest2;

class LoadTask extends NamedRunnable {
    final AdCandidate candidate;
    final int index;
    final WaterfallRequest request;

    public LoadTask(WaterfallRequest waterfallRequest, String name, AdCandidate adCandidate, int index) {
        super(name);
        this.request = waterfallRequest;
        this.candidate = adCandidate;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public void run() {
        LoadTimeoutTask loadTimeoutTask = new LoadTimeoutTask(this);
        Logger.debug("PAGMediationSDK", this.request.session.getId(), this.candidate.getName(), "wf start request real");
        AdRequest2 adRequest2 = new AdRequest2(this.request.session, this.candidate);
        // The timeout is scheduled before load is called, so an adapter that answers synchronously
        // can still remove it.
        this.request.handler.postDelayed(loadTimeoutTask, WaterfallRequest.getTimeoutMillis(this.request));
        AdnLoader<?> loader = this.request.session.isBestFill() ? AdnLoaderFactory.create(this.request.session, this.candidate) : this.request.adnLoader;
        // Having no loader counts as an immediate failure, which moves the waterfall on to the
        // next candidate.
        if (loader == null) {
            this.request.handler.removeCallbacks(loadTimeoutTask);
            this.request.onLoadResult(false, this.index);
        } else {
            loader.load(adRequest2, new LoadCallbackImpl(this, loadTimeoutTask));
        }
    }
}
