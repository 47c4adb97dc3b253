package com.bramevo.international.ui.video.utils;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Writes videos for sending into a folder of the app: a chosen time range of a video (trimVideo),
 * or the whole video (compressVideo), their tracks copied as they are with the platform's
 * MediaExtractor and MediaMuxer (nothing is re-encoded). Each runs on a worker thread, which the
 * listener is told on.
 */
public class VideoCompressUtilsV2 {

    /** Told the progress (0..1) and the written file, or an error code (-1: the video could not be read or written). */
    public interface VideoSaveListener {
        void onProgressUpdate(float percentage);

        void onSaveVideoSuccess(String outputPath);

        void onSaveVideoFailed(int errCode);

        void onSaveVideoCanceled();
    }

    private final File dir;

    private VideoCompressUtilsV2(File dir) {
        this.dir = dir;
    }

    /** Writes into dir. */
    public static VideoCompressUtilsV2 getInstance(Context context, File dir) {
        return new VideoCompressUtilsV2(dir);
    }

    public void compressVideo(String videoPath, VideoSaveListener listener) {
        trimVideo(videoPath, 0, Long.MAX_VALUE / 1000, listener);
    }

    /** Writes startMs..endMs of the video, from the key frame at or before startMs. */
    public void trimVideo(final String videoPath, final long startMs, final long endMs, final VideoSaveListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File output = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
                try {
                    dir.mkdirs();
                    copyRange(videoPath, output.getPath(), startMs * 1000, endMs * 1000, listener);
                } catch (Exception e) {
                    output.delete();
                    listener.onSaveVideoFailed(-1);
                    return;
                }
                listener.onSaveVideoSuccess(output.getPath());
            }
        }, "VideoCompressUtilsV2").start();
    }

    private static void copyRange(String src, String out, long startUs, long endUs, VideoSaveListener listener) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            // The progress runs to the range's end, or to the video's end when that comes first.
            long lastUs = endUs;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    tracks[i] = muxer.addTrack(format);
                    extractor.selectTrack(i);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        lastUs = Math.min(lastUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                long timeUs = extractor.getSampleTime();
                if (timeUs > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                int track = tracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.set(0, size, timeUs - firstUs, extractor.getSampleFlags());
                    muxer.writeSampleData(track, buffer, info);
                }
                listener.onProgressUpdate(Math.min(1f, (timeUs - firstUs) / (float) Math.max(1, lastUs - firstUs)));
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
