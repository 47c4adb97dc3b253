package com.bramevo.international.ui.chat.controller.tools;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

/**
 * Records voice messages to a file (reporting the seconds and the loudness each second) and plays
 * them, one at a time.
 */
public class MediaRecordHelper {

    public interface OnRecordingListener {
        /** Each second of a recording: its length in seconds and its loudness in decibels. */
        void onRecording(int recordTime, int db);

        /** A recording could not be stopped cleanly. */
        void onNotStop();

        /** A recording was started again too soon after the last one. */
        void onClickTooOften();
    }

    private static final long MIN_GAP_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String recordPath;
    private OnRecordingListener listener;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private boolean isRecording;
    private long startTime;
    private long stopTime;

    public MediaRecordHelper() {
    }

    public MediaRecordHelper(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setOnRecordingListener(OnRecordingListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return isRecording;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                return;
            }
            int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
            int amplitude = recorder == null ? 0 : recorder.getMaxAmplitude();
            int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
            if (listener != null) {
                listener.onRecording(seconds, db);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /** Starts recording to the record path; throws when the microphone cannot be opened. */
    public void startRecord() throws Exception {
        if (System.currentTimeMillis() - stopTime < MIN_GAP_MS) {
            if (listener != null) {
                listener.onClickTooOften();
            }
            return;
        }
        stopPlayRecord();
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mr.setOutputFile(recordPath);
            mr.prepare();
            mr.start();
        } catch (Exception e) {
            mr.release();
            throw e;
        }
        recorder = mr;
        isRecording = true;
        startTime = System.currentTimeMillis();
        handler.postDelayed(tick, 1000);
    }

    /** Stops the recording; empty: nothing was heard, and the file is not kept. */
    public void stopRecord(boolean empty) {
        handler.removeCallbacks(tick);
        stopTime = System.currentTimeMillis();
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.onNotStop();
                }
            }
            recorder.release();
            recorder = null;
        }
        isRecording = false;
        if (empty && recordPath != null) {
            new java.io.File(recordPath).delete();
        }
    }

    /** Plays the voice file or address, stopping the one that plays. */
    public void startPlayRecord(String path) {
        stopPlayRecord();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(done -> stopPlayRecord());
            mp.prepare();
            mp.start();
            player = mp;
        } catch (Exception e) {
            mp.release();
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void stopPlayRecord() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
