package com.bramevo.android.module.shortvideo.model;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bramevo.android.module.shortvideo.contract.IGetFrameCallback;
import com.bramevo.android.module.shortvideo.utils.StvLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Takes frames from videos off the main thread. */
public class VideoFrameModel {

    private static final VideoFrameModel INSTANCE = new VideoFrameModel();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static VideoFrameModel getInstance() {
        return INSTANCE;
    }

    /**
     * Takes frameCount frames spread evenly over startMs..endMs of the video, each scaled to
     * width pixels wide, and gives them to the callback one by one in time order; a frame the
     * video does not give is skipped.
     */
    public void getVideoFrame(final String videoPath, final long startMs, final long endMs, int space,
                              final int frameCount, final int width, final IGetFrameCallback callback) {
        if (frameCount <= 0 || callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    long step = (endMs - startMs) / frameCount;
                    for (int i = 0; i < frameCount; i++) {
                        long timeMs = startMs + step * i;
                        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame == null) {
                            continue;
                        }
                        if (width > 0 && frame.getWidth() > 0) {
                            int height = Math.max(1, frame.getHeight() * width / frame.getWidth());
                            Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                            if (scaled != frame) {
                                frame.recycle();
                                frame = scaled;
                            }
                        }
                        callback.addFrameData(new VideoFrameInfo(frame, timeMs));
                    }
                } catch (RuntimeException e) {
                    StvLogUtils.d("VideoFrameModel getVideoFrame failed: " + e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
