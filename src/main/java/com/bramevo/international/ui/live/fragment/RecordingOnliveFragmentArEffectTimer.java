/*
 * Countdown that only ends an AR gift effect: ticks do nothing, and when the time runs out it
 * calls onPlayAREnd on the listener's fragment with the gift extra held since construction.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.CountDownTimer;

import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;

class RecordingOnliveFragmentArEffectTimer extends CountDownTimer {
    public final RecordingOnliveFragmentArStickerListener parent;
    public final LiveMsgGiftMsgExtra extra;

    public RecordingOnliveFragmentArEffectTimer(RecordingOnliveFragmentArStickerListener parent, long millisInFuture, long countDownInterval, LiveMsgGiftMsgExtra extra) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.extra = extra;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        parent.fragment.onPlayAREnd(extra);
    }
}
