/*
 * Hides the PK view's one-half layout when the timer fires.
 */
package com.bramevo.international.ui.live.bizview;

import android.view.View;

import com.bramevo.android.core.AppInfo;

import java.util.TimerTask;

class OneHalfHideTask extends TimerTask {

    public final LivePkingView pkingView;

    public OneHalfHideTask(LivePkingView pkingView) {
        this.pkingView = pkingView;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's thread, so the view change is posted to the UI handler.
        AppInfo.getUIHandler().post(() -> {
            if (pkingView.oneHalfLayout != null) {
                pkingView.oneHalfLayout.setVisibility(View.GONE);
            }
        });
    }
}
