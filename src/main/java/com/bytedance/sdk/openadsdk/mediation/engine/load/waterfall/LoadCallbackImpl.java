/*
 * Receives one candidate's load outcome and passes it to that candidate's WaterfallRequest.
 * Success and failure both cancel the pending timeout. Success also puts the ad into the shared
 * AdQueue before the index is reported. onCached queues the ad only while no selection has been
 * tracked, and reports it when the slot is locked.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.LoadCallback;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.engine.report.ReportManager;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

class LoadCallbackImpl implements LoadCallback {
    final LoadTask task;
    final Runnable timeoutTask;

    public LoadCallbackImpl(LoadTask loadTask, Runnable runnable) {
        this.task = loadTask;
        this.timeoutTask = runnable;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.adn.LoadCallback
    public void onCached(@NonNull AdResult adResult) {
        // Once the tracker shows a selection, later cached ads are not added to the queue.
        if (!this.task.request.tracker.isSelected()) {
            this.task.request.adQueue.offer(adResult);
        }
        if (this.task.request.session.getSlotConfig().isLocked()) {
            ReportManager.getInstance().report(adResult);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.adn.LoadCallback
    public void onFailed(@NonNull AdError2 adError2) {
        Logger.debug("PAGMediationSDK", this.task.request.session.getId(), this.task.candidate.getName(), "wf fill fail code:", Integer.valueOf(adError2.code), "msg:", adError2.message);
        // Removing the timeout stops LoadTimeoutTask from reporting a second failure for the same
        // index, which would advance lastIndex twice.
        this.task.request.handler.removeCallbacks(this.timeoutTask);
        this.task.request.onLoadResult(false, this.task.index);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.engine.load.adn.LoadCallback
    public void onSuccess(@NonNull AdResult adResult) {
        Logger.debug("PAGMediationSDK", this.task.request.session.getId(), this.task.candidate.getName(), "wf fill, now wf callback");
        this.task.request.handler.removeCallbacks(this.timeoutTask);
        // The ad is queued synchronously before onLoadResult posts the completion, so it is in the
        // queue when the request completes.
        this.task.request.adQueue.offer(adResult);
        this.task.request.onLoadResult(true, this.task.index);
    }
}
