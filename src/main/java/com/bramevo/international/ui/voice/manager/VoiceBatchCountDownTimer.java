/*
 * Steps a batch gift banner's hit count up to its target while the timer runs, then sends the
 * banner off. Each tick raises currentNumber by one, writes it into the count view and plays the
 * jump animation. onFinish shows the exact target and asks the adapter to animate the banner out
 * at its current position. release drops all references, so later callbacks return early.
 */
package com.bramevo.international.ui.voice.manager;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * Counts a voice room batch gift's banner up from startNumber to targetNumber, one step per
 * interval, and lets the banner leave when the count is done.
 */
public class VoiceBatchCountDownTimer extends CountDownTimer {
    /**
     * Not final, so release can null these fields.
     */
    private VoiceGiftBannerAdapter adapter;
    private LiveMsgGiftMsgExtra extra;
    private ChattingModel model;
    private int currentNumber;
    private final int targetNumber;
    private BaseViewHolder holder;

    public VoiceBatchCountDownTimer(VoiceGiftBannerAdapter adapter, long millisInFuture, long countDownInterval,
                                    LiveMsgGiftMsgExtra extra, ChattingModel model, int startNumber, int targetNumber,
                                    BaseViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.extra = extra;
        this.model = model;
        this.currentNumber = startNumber;
        this.targetNumber = targetNumber;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stops at the target when ticks outnumber steps: start 3, target 5 shows 4, then 5, then
        // nothing more.
        if (holder == null || currentNumber >= targetNumber) {
            return;
        }
        currentNumber++;
        TextView countView = holder.itemView.findViewById(R.id.hit_count_view);
        if (countView != null) {
            countView.setText(String.valueOf(currentNumber));
        }
        VoiceGiftBannerAnimUtils.startGiftCountJumpAnim(holder.itemView.findViewById(R.id.hit_layout), extra);
    }

    @Override
    public void onFinish() {
        // After release, holder is null, so a late finish neither touches the view nor starts the
        // leave animation.
        if (holder == null) {
            return;
        }
        TextView countView = holder.itemView.findViewById(R.id.hit_count_view);
        if (countView != null) {
            // Shows the full count even if fewer ticks came than steps.
            countView.setText(String.valueOf(targetNumber));
        }
        if (adapter != null) {
            adapter.onGoOutAnim(holder.getLayoutPosition(), extra, model);
        }
    }

    /** The banner is gone: the timer lets go of it. */
    public void release() {
        adapter = null;
        holder = null;
        extra = null;
        model = null;
    }
}
