/*
 * Counts down a PK invite. Ticks do nothing. When time runs out, it starts the PK for the held
 * model on the UI thread.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.CountDownTimer;

import com.bramevo.international.ui.live.model.LivePkInviteModel;

class PkInviteCountDownTimer extends CountDownTimer {
    public final PlayingOnliveFragment fragment;
    public final LivePkInviteModel model;

    public PkInviteCountDownTimer(PlayingOnliveFragment fragment, long millisInFuture, long countDownInterval, LivePkInviteModel model) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // For example, with millisInFuture 10000, startPK is queued about ten seconds after
        // start().
        fragment.postSafeRunOnUiThread(() -> fragment.startPK(model));
    }
}
