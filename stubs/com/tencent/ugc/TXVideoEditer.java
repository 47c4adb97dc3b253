/*
 * Stand-in for Tencent's UGC SDK video editor (com.tencent.ugc.TXVideoEditer), which no Maven
 * registry serves. It keeps what the pages set (the preview view, the video, the volume, the
 * previewed time, the played range, playing or paused); there is no decoder or preview surface
 * behind it, so no progress or end of play is ever reported. With no effects applied, its export
 * (generateVideo) writes the source file as it is to the output path.
 */
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /**
     * Exports the video to outputPath on a worker thread (the quality is not read: nothing is
     * re-encoded); the progress (0..1) and the result come on the main thread, to the listener set
     * then.
     */
    public void generateVideo(int videoCompressed, final String outputPath) {
        final String source = videoPath;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(outputPath)) {
                    long total = new java.io.File(source).length();
                    long done = 0;
                    byte[] buffer = new byte[256 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        final float progress = total > 0 ? (float) done / total : 1f;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                TXVideoGenerateListener listener = generateListener;
                                if (listener != null) {
                                    listener.onGenerateProgress(progress);
                                }
                            }
                        });
                    }
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                } catch (IOException | RuntimeException e) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = String.valueOf(e);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        TXVideoGenerateListener listener = generateListener;
                        if (listener != null) {
                            listener.onGenerateComplete(result);
                        }
                    }
                });
            }
        }, "TXVideoEditer-generate").start();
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
