package com.bramevo.android.module.shortvideo.model;

import android.graphics.Bitmap;

/** One frame of a video: its picture, size and time. */
public class PLVideoFrame {
    public int mWidth;
    public int mHeight;
    public Bitmap mBitmap;
    public long mTimestampMs;
}
