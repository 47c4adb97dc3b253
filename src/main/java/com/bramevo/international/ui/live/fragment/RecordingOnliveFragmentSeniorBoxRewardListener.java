/*
 * Reads the fragment and score from the response that created it, so every request it starts uses
 * that response's score.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.listener.OnTreasureRewardListener;

/**
 * Forwards the reward dialog's view callback to the fragment with the original score.
 */
class RecordingOnliveFragmentSeniorBoxRewardListener implements OnTreasureRewardListener {
    public final RecordingOnliveFragmentSeniorBoxRewardResponse parent;

    public RecordingOnliveFragmentSeniorBoxRewardListener(RecordingOnliveFragmentSeniorBoxRewardResponse parent) {
        this.parent = parent;
    }

    /**
     * The view goes on to the new request, whose response makes it clickable again when it is not
     * null.
     */
    public void onTreasureRewardListener(View view) {
        RecordingOnliveFragment.requestSeniorTreasureReward(parent.fragment,view, parent.score);
    }
}
