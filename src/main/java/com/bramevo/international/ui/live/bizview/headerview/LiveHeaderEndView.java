/*
 * Keeps the live house card in step with status updates through refreshLiveHouseStatus, which
 * starts one CountDownTimer that rewrites the time text each second. onReleaseView cancels the
 * timer and drops the binding, so later status updates and late ticks do nothing. The
 * LiveRoomStatusListener callbacks only show or hide the whole view, and PK and group live events
 * are ignored here. The event rank link goes to the playing or the recording dialog manager,
 * depending on the room's side.
 */
package com.bramevo.international.ui.live.bizview.headerview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.international.databinding.ViewLiveHeaderEndBinding;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;

import java.util.Locale;

/**
 * The room header's end side: the live house card while a live house runs (status type 3: its
 * title and the time left, counted down from count_down seconds; type 4 or no status: hidden),
 * and the room's events, whose rank opens in the room's web dialog.
 */
public class LiveHeaderEndView extends FrameLayout implements LiveRoomStatusListener {

    /**
     * Null after onReleaseView; refreshLiveHouseStatus and showTimeLeft check it, and
     * startCountDown is only reached after that check.
     */
    private ViewLiveHeaderEndBinding binding;
    /**
     * At most one timer exists: stopCountDown cancels and clears it before a new one starts, on
     * type 4 or null, and on release.
     */
    private CountDownTimer countDownTimer;

    public LiveHeaderEndView(Context context) {
        this(context, null);
    }

    public LiveHeaderEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeaderEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLiveHeaderEndBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until a status of type 3 arrives.
        binding.liveHouseRoot.setVisibility(View.GONE);
    }

    public void refreshLiveHouseStatus(LiveHouseStatusModel model) {
        if (binding == null) {
            return;
        }
        if (model == null || model.getType() == 4) {
            stopCountDown();
            binding.liveHouseRoot.setVisibility(View.GONE);
            return;
        }
        if (model.getType() == 3) {
            binding.liveHouseRoot.setVisibility(View.VISIBLE);
            binding.tvTips.setText(model.getTitle());
            startCountDown(model.getCount_down());
        } else if (!TextUtils.isEmpty(model.getMessage())) {
            binding.tvTips.setText(model.getMessage());
        }
    }

    /** The end side shows again (after the happy time card that covered it ends). */
    public void setActionVisible() {
        setVisibility(View.VISIBLE);
    }

    /** Opens the event's rank page in the room's web dialog. */
    public void openActionRankDialog(LiveActionRankMsgModel model) {
        if (model == null || TextUtils.isEmpty(model.link)) {
            return;
        }
        if (LiveRoomInfoManager.isRecordingRoom()) {
            RecordingDialogManager.getInstance().showWebViewDialog(model.link);
        } else {
            PlayingDialogManager.getInstance().showWebViewDialog(model.link);
        }
    }

    public void onReleaseView() {
        stopCountDown();
        binding = null;
    }

    private void startCountDown(long seconds) {
        stopCountDown();
        // A count of 0 or less hides the time text and starts no timer.
        if (seconds <= 0) {
            binding.tvCountDown.setVisibility(View.GONE);
            return;
        }
        binding.tvCountDown.setVisibility(View.VISIBLE);
        // Shows the full time at once, since the timer's first tick comes only after it starts.
        showTimeLeft(seconds * 1000);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTimeLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Ends on "00:00", because the last tick can come with up to a second still left.
                showTimeLeft(0);
            }
        };
        countDownTimer.start();
    }

    private void showTimeLeft(long millis) {
        if (binding == null) {
            return;
        }
        // Rounds up to whole seconds: 59001 ms gives 60 s and "01:00", 1 ms gives "00:01". Minutes
        // are not capped, so 6000 s gives "100:00".
        long seconds = (millis + 999) / 1000;
        binding.tvCountDown.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onShowLayout() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLayout() {
        // INVISIBLE keeps the view's space in the header layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStartPk() {
    }

    @Override
    public void onStopPk() {
    }

    @Override
    public void onStartGroupLive() {
    }

    @Override
    public void onStopGroupLive() {
    }
}
