package com.bramevo.international.ui.live.listener;

import android.view.View;

/** Hears the reward of a treasure box being taken (the view that was clicked). */
public interface OnTreasureRewardListener {
    void onTreasureRewardListener(View view);
}
