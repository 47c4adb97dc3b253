/*
 * Passes cover-upload events back to StartOnliveFragment through its static accessors. fragment
 * must be set before any callback arrives, since every method dereferences it.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.android.framework.utils.upload.QiniuUploadTools;

public class StartOnliveFragmentCoverUploadListener implements QiniuUploadTools.QiNiuListener {
    public StartOnliveFragment fragment;

    /**
     * On success the key becomes the fragment's path, the progress layout hides, and a start
     * deferred by prepareStart is dispatched.
     */
    @Override
    public void onSuccess(String key, String token) {
        StartOnliveFragment.setPath(this.fragment, key);
        StartOnliveFragment.getCoverLayout(this.fragment).setVisibility(View.GONE);
        StartOnliveFragment.setUploadingCover(this.fragment, false);
        if (StartOnliveFragment.isPendingStart(this.fragment)) {
            StartOnliveFragment.setPendingStart(this.fragment, false);
            StartOnliveFragment.runDispatchStart(this.fragment);
        }
    }

    @Override
    public void onFailure(String key) {
        // Failure only hides the progress layout; a pending start stays pending.
        StartOnliveFragment.getCoverLayout(this.fragment).setVisibility(View.GONE);
        StartOnliveFragment.setUploadingCover(this.fragment, false);
    }

    @Override
    public void onProgress(String key, double progress) {
        // Values above 1.0 are ignored; 0.456 shows as 45%.
        if (progress > 1.0) {
            return;
        }
        StartOnliveFragment.getProgressView(this.fragment).setText(((int) (100.0 * progress)) + "%");
    }

    @Override
    public boolean isCanceled() {
        return StartOnliveFragment.isCancelled(this.fragment);
    }
}
