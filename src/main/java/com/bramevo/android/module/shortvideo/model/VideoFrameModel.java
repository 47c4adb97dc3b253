/*
 * Takes frames out of video files with MediaMetadataRetriever and writes pictures as JPEG files
 * under the app cache's shortvideo folder. One shared instance runs every job on its single worker
 * thread, so jobs run one at a time in the order they were asked for. Every callback is called on
 * that worker thread, not on the main thread. writePicture is the last step of both save methods.
 */
package com.bramevo.android.module.shortvideo.model;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.shortvideo.contract.IGetFrameCallback;
import com.bramevo.android.module.shortvideo.contract.IStvVideoFrameCallback;
import com.bramevo.android.module.shortvideo.utils.StvLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Takes frames from videos off the main thread. */
public class VideoFrameModel {

    private static final VideoFrameModel INSTANCE = new VideoFrameModel();

    /**
     * A long frame strip therefore holds back a cover save that was asked for after it.
     */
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
        // With no frame to take or no one to tell, nothing is queued and the callback is never
        // called.
        if (frameCount <= 0 || callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    // Integer division: for 0..10000 ms and 5 frames the step is 2000, so frames
                    // are asked at 0, 2000, 4000, 6000 and 8000; endMs itself is never asked for.
                    long step = (endMs - startMs) / frameCount;
                    for (int i = 0; i < frameCount; i++) {
                        long timeMs = startMs + step * i;
                        // The retriever takes microseconds, hence times 1000; OPTION_CLOSEST_SYNC
                        // returns the nearest sync frame, so the picture can come from near timeMs
                        // while timeMs is what gets reported.
                        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame == null) {
                            continue;
                        }
                        if (width > 0 && frame.getWidth() > 0) {
                            // Keeps the aspect ratio: a 1920x1080 frame at width 120 becomes
                            // 120x67, and the height never drops below 1.
                            int height = Math.max(1, frame.getHeight() * width / frame.getWidth());
                            Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                            // createScaledBitmap can hand back the same bitmap when no scaling is
                            // needed, so only a separate original is recycled.
                            if (scaled != frame) {
                                frame.recycle();
                                frame = scaled;
                            }
                        }
                        callback.addFrameData(new VideoFrameInfo(frame, timeMs));
                    }
                } catch (RuntimeException e) {
                    // A failure ends the whole strip: frames already handed over stay, and the
                    // callback is not told.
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

    /** Told the path of a saved frame, or null when none could be taken. */
    public interface OnFrameSaved {
        void onFrameSaved(String path);
    }

    /** Writes the frame's picture to a JPEG file and tells the callback its path (null without a picture). */
    public void saveVideoFrameToPicture(final PLVideoFrame frame, final IStvVideoFrameCallback<Object> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // frame must not be null; its timestamp names the file.
                String path = writePicture(frame.mBitmap, frame.mTimestampMs);
                if (callback != null) {
                    callback.onVideoFrameLoadEnd(null, frame, frame.mBitmap, path);
                }
            }
        });
    }

    /** Takes the frame at timeMs of the video, writes it to a JPEG file and tells its path. */
    public void saveVideoFrameByTime(final String videoPath, final long timeMs, final OnFrameSaved callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap frame = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (RuntimeException e) {
                    StvLogUtils.d("VideoFrameModel saveVideoFrameByTime failed: " + e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                // Without a frame writePicture gives null, so the callback still hears once, with
                // null; the file is named by the current time.
                callback.onFrameSaved(writePicture(frame, System.currentTimeMillis()));
            }
        });
    }

    private static String writePicture(Bitmap bitmap, long stamp) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(AppInfo.getAppContext().getCacheDir(), "shortvideo");
        dir.mkdirs();
        // The same stamp gives the same name, so a later picture with that stamp overwrites the
        // earlier file.
        File file = new File(dir, "frame_" + stamp + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            // The result of mkdirs is not checked; a folder that cannot be written shows up here
            // as an IOException and a null path.
            StvLogUtils.d("VideoFrameModel writePicture failed: " + e);
            return null;
        }
    }
}
