/*
 * Stand-in for Tencent's UGC SDK video editor (com.tencent.ugc.TXVideoEditer), which no Maven
 * registry serves. It keeps what the pages set (the preview view, the video, the volume, the
 * previewed time, the played range, playing or paused); there is no decoder or preview surface
 * behind it, so no progress or end of play is ever reported.
 */
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {

    private float videoVolume = 1.0f;
    private long previewTime;
    private boolean playing;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private String videoPath;
    private long playStartMs;
    private long playEndMs;
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public TXVideoEditer(Context context) {
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    /** Shows the frame at timeMs and stops playing. */
    public void previewAtTime(long timeMs) {
        previewTime = timeMs;
        playing = false;
    }

    public void pausePlay() {
        playing = false;
    }

    public void resumePlay() {
        playing = true;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        previewParam = param;
    }

    public int setVideoPath(String path) {
        videoPath = path;
        return 0;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    /** Plays startMs..endMs of the video. */
    public void startPlayFromTime(long startMs, long endMs) {
        playStartMs = startMs;
        playEndMs = endMs;
        previewTime = startMs;
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        previewParam = null;
        previewListener = null;
        generateListener = null;
    }
}
