package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.listener.OnTreasureRewardListener;

/**
 * Forwards the reward dialog's view callback to the fragment with the original score.
 */
class RecordingOnliveFragment$8$1 implements OnTreasureRewardListener {
    public final RecordingOnliveFragment$8 parent;

    public RecordingOnliveFragment$8$1(RecordingOnliveFragment$8 parent) {
        this.parent = parent;
    }

    public void onTreasureRewardListener(View view) {
        RecordingOnliveFragment.onViewIntEvent(parent.fragment,view, parent.score);
    }
}
