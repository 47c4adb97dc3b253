/*
 * Provides a playback control bar for a TXVideoEditer preview, with play/pause and mute buttons,
 * time labels and a seek bar scaled 0–1000. The owner hands over the editor through setEditer and
 * reports playback through updateProgress. updateProgress stores the current and total time in
 * milliseconds and moves the bar. Dragging the bar turns its 0–1000 value back into milliseconds
 * using the stored totalTime: the labels update while dragging, and the editor seeks when the
 * finger lifts. Until updateProgress has supplied a positive total, every drag maps to 0 ms.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.utils.StvTools;
import com.tencent.ugc.TXVideoEditer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MediaPlayingController extends RelativeLayout {
    /**
     * The pattern has no hour field, so longer durations wrap: 3,725,000 ms formats as "02:05".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    public TXVideoEditer editer;
    public SeekBar seekBar;
    public TextView curTimeView;
    public TextView totalTimeView;
    public ImageView playView;
    public ImageView muteView;
    public long playTime = 0;
    public long totalTime = 0;
    /**
     * Holds the last 0–1000 value written by updateProgress, so the next call can tell that
     * playback jumped backwards.
     */
    public long lastProgress;
    /**
     * Starts true, so the first togglePlay pauses the editor.
     */
    public boolean playing = true;
    public boolean muted = false;

    public MediaPlayingController(Context context) {
        super(context);
        initView(context);
    }

    public MediaPlayingController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaPlayingController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaPlayingController(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this. Unlike the two image views, the seek bar is used without a
     * null check, so the layout must contain seek_bar_view.
     */
    public final void initView(Context context) {
        // Durations are formatted as dates, so the local time zone offset must not shift the minutes
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        LayoutInflater.from(context).inflate(R.layout.view_media_playing_controller, this);
        seekBar = (SeekBar) findViewById(R.id.seek_bar_view);
        curTimeView = (TextView) findViewById(R.id.tv_seek_cur);
        totalTimeView = (TextView) findViewById(R.id.tv_seek_total);
        playView = (ImageView) findViewById(R.id.player);
        if (playView != null) {
            playView.requestFocus();
            playView.setOnClickListener(playClickListener);
        }
        muteView = (ImageView) findViewById(R.id.img_mute);
        if (muteView != null) {
            muteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag and icon change even with no editor set; the volume is only applied
                    // when one is present.
                    muted = !muted;
                    if (editer != null) {
                        editer.setVideoVolume(muted ? 0.0f : 1.0f);
                    }
                    if (muted) {
                        muteView.setImageResource(R.drawable.skin_video_controller_multe_on_mark);
                    } else {
                        muteView.setImageResource(R.drawable.skin_video_controller_multe_off_mark);
                    }
                }
            });
        }

        // Sets the 0–1000 scale that updateProgress, seekTo(int) and seeking(int) multiply or
        // divide by.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    public void onResume() {
        if (playing) {
            AppInfo.getUIHandler().postDelayed(progressRunnable, 100);
        }
    }

    /**
     * Only clears the flag, so a later onResume does not post progressRunnable; the editor itself
     * is not paused here.
     */
    public void onStop() {
        playing = false;
    }

    public void seekTo(long seekToTime, long totalTime, int progress) {
        String time = timeFormat.format(new Date(seekToTime));
        curTimeView.setText(time);
        time = timeFormat.format(new Date(totalTime));
        totalTimeView.setText(time);
        if (editer != null) {
            // Asks the editor to show the frame at this time, narrowed to an int of milliseconds.
            editer.previewAtTime((int) seekToTime);
        }
    }

    /**
     * Runs during a drag; it updates the labels and bar only and leaves the editor alone.
     */
    public void seeking(long seekToTime, long totalTime, int progress) {
        String time = timeFormat.format(new Date(seekToTime));
        curTimeView.setText(time);
        time = timeFormat.format(new Date(totalTime));
        totalTimeView.setText(time);
        if (curTimeView.getVisibility() != VISIBLE) {
            curTimeView.setVisibility(VISIBLE);
        }
        if (totalTimeView.getVisibility() != VISIBLE) {
            totalTimeView.setVisibility(VISIBLE);
        }
        seekBar.setProgress(progress);
    }

    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
    }

    public void updateProgress(long currentPosition, long totalTime) {
        playTime = currentPosition;
        this.totalTime = totalTime;
        if (seekBar != null && seekBar.getVisibility() == View.VISIBLE) {
            if (totalTime > 0) {
                // For example, 4,500 ms of 9,000 ms gives 0.5 × 1000 = 500.
                long progress = (long) ((float) currentPosition / totalTime * 1000);
                // When playback jumps back from above 900 (for example, lastProgress 950 and new
                // progress 20), the bar is drawn full once. On the next call lastProgress is 1000,
                // so the lower value is shown as is.
                if (lastProgress > progress) {
                    if((lastProgress != 1000) && (lastProgress > 900)){
                        progress = 1000;
                    }
                }
                seekBar.setProgress((int) progress);
                // These labels use StvTools formatting, while the drag path uses timeFormat.
                String playTimeStr = StvTools.getCountDownTextMMSS2(playTime);
                curTimeView.setText(playTimeStr);
                String videoDurationStr = StvTools.getCountDownTextMMSS2(this.totalTime);
                totalTimeView.setText(videoDurationStr);
                lastProgress = progress;
            }
        }
    }

    public final boolean isPlaying() {
        return playing;
    }

    public void seekTo(int progress) {
        // For example, progress 250 of a 8,000 ms total gives 8,000 × 0.25 = 2,000 ms.
        long seekToTime = (long) (totalTime * (progress / 1000f));
        seekTo(seekToTime, totalTime, progress);
    }

    public void seeking(int progress) {
        long seekToTime = (long) (totalTime * (progress / 1000f));
        seeking(seekToTime, totalTime, progress);
    }

    public final void togglePlay() {
        if (editer == null) {
            return;
        }
        if (isPlaying()) {
            editer.pausePlay();
            playing = false;
        } else {
            // Resuming posts progressRunnable again, because pausing does not.
            editer.resumePlay();
            playing = true;
            AppInfo.getUIHandler().postDelayed(progressRunnable, 100);
        }
        updatePlayButton();
    }

    public final void updatePlayButton() {
        // The icon only changes once an editor is set, matching togglePlay, which returns early
        // without one.
        if (playView != null && editer != null) {
            if (isPlaying()) {
                playView.setImageResource(R.drawable.skin_video_controller_pause_mark);
            } else {
                playView.setImageResource(R.drawable.skin_video_controller_play_mark);
            }
        }
    }

    public final View.OnClickListener playClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            togglePlay();
        }
    };


    public final android.widget.SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made in code by updateProgress or seeking arrive with fromUser false, so
            // they do not loop back into seeking.
            if (fromUser) {
                seeking(seekBar.getProgress());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The editor seeks only when the finger lifts; while dragging, only the labels move.
            seekTo(seekBar.getProgress());
        }
    };

    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


}
