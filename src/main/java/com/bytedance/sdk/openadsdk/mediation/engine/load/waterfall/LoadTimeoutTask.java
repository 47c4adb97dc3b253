package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

/**
 * Fires on the handler when a load goes too long without a result.
 */
class LoadTimeoutTask implements Runnable {
    final LoadTask task;

    public LoadTimeoutTask(LoadTask loadTask) {
        this.task = loadTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // timed out waiting for this candidate: it counts as failed, and the next one is started
        this.task.request.onLoadResult(false, this.task.index);
    }
}
