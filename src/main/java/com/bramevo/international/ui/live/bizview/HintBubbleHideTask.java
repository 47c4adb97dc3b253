/*
 * Hides the PK view's hint bubble when the timer fires.
 */
package com.bramevo.international.ui.live.bizview;

import android.view.View;

import com.bramevo.android.core.AppInfo;

import java.util.TimerTask;

class HintBubbleHideTask extends TimerTask {

    public final LivePkingView pkingView;

    public HintBubbleHideTask(LivePkingView pkingView) {
        this.pkingView = pkingView;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's thread, so the view change is posted to the UI handler.
        AppInfo.getUIHandler().post(() -> {
            if (pkingView.hintBubble != null) {
                pkingView.hintBubble.setVisibility(View.GONE);
            }
        });
    }
}
