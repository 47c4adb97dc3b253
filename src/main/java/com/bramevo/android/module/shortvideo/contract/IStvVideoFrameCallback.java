package com.bramevo.android.module.shortvideo.contract;

import android.graphics.Bitmap;

import com.bramevo.android.module.shortvideo.model.PLVideoFrame;

/** Told when a video frame has been written to a picture file (path null when it could not be). */
public interface IStvVideoFrameCallback<T> {
    void onVideoFrameLoadEnd(T id, PLVideoFrame videoFrame, Bitmap bitmap, String path);
}
