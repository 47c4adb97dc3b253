package com.bramevo.international.ui.video.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Reads a video file's facts with the platform's MediaMetadataRetriever. */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            // An unreadable file answers no length.
        }
    }

    /** The length in ms as the file gives it, or null. */
    public String getVideoLength() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
