package com.bramevo.android.module.shortvideo.model;

import android.graphics.Bitmap;

/** A frame taken from a video: the picture and its time in the video (ms). */
public class VideoFrameInfo {
    public Bitmap bitmap;
    public long timeMs;

    public VideoFrameInfo(Bitmap bitmap, long timeMs) {
        this.bitmap = bitmap;
        this.timeMs = timeMs;
    }
}
