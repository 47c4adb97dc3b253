/*
 * Opens the video once on its own thread and walks through evenly spaced times. For each time it
 * takes the nearest key frame, scales it, saves it as a JPEG and posts the file's path and time to
 * the handler. The volatile stopped flag, set by stopExtract from another thread, ends the loop
 * and holds back a message not yet sent. The finally block releases the retriever however the loop
 * ends.
 */
package com.bramevo.international.ui.video.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import com.bramevo.international.ui.video.model.VideoTrimInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes count thumbnails spread over startMs..endMs of a video with the platform's
 * MediaMetadataRetriever, scaled to width x height and written to dir; each is sent to the
 * handler as message 0 with its VideoTrimInfo, in time order, until stopExtract.
 */
public class ExtractFrameWorkThread extends Thread {

    private final int width;
    private final int height;
    private final Handler handler;
    private final String videoPath;
    private final String dir;
    private final long startMs;
    private final long endMs;
    private final int count;
    private volatile boolean stopped;

    public ExtractFrameWorkThread(int width, int height, Handler handler, String videoPath, String dir,
                                  long startMs, long endMs, int count) {
        super("ExtractFrameWorkThread");
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.videoPath = videoPath;
        this.dir = dir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    public void stopExtract() {
        stopped = true;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Math.max(1, count) avoids dividing by zero. Example: 0..10000 ms with count 10 gives
            // a step of 1000, so frames come from 0, 1000, ..., 9000 ms and the end itself is
            // never sampled.
            long step = (endMs - startMs) / Math.max(1, count);
            for (int i = 0; i < count && !stopped; i++) {
                long timeMs = startMs + step * i;
                // getFrameAtTime takes microseconds, hence the factor 1000; OPTION_CLOSEST_SYNC
                // returns the nearest key frame, so the picture may come from a nearby time while
                // the reported time stays timeMs.
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                // Sizes are held to at least 1 pixel because createScaledBitmap rejects zero or
                // negative sizes.
                Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, width), Math.max(1, height), true);
                File file = new File(dir, "thumb_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException e) {
                    // A frame that cannot be written is skipped, and the loop goes on to the next
                    // time.
                    continue;
                }
                // Checked again because stopExtract may arrive while a frame is decoded and
                // written.
                if (!stopped) {
                    handler.obtainMessage(0, new VideoTrimInfo(file.getPath(), timeMs)).sendToTarget();
                }
            }
        } catch (RuntimeException e) {
            // An unreadable video gives no thumbnails.
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
