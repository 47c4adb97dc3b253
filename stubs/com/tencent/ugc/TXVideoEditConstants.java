/*
 * Stand-in for Tencent's UGC SDK editor constants and value classes
 * (com.tencent.ugc.TXVideoEditConstants), which no Maven registry serves: a video's facts, the
 * preview settings and a generation result, as the short video pages read them.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TXVideoEditConstants {

    /** Preview scaled to fill the view (cropping what overflows). */
    public static final int PREVIEW_RENDER_MODE_FILL_SCREEN = 1;

    /** Export quality: 720p. */
    public static final int VIDEO_COMPRESSED_720P = 3;

    /** An export's retCode: written, or failed. */
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    /** What TXVideoInfoReader reads from a video file. */
    public static class TXVideoInfo {
        public Bitmap coverImage;
        /** In ms. */
        public long duration;
        public long fileSize;
        public int width;
        public int height;
    }

    /** Where and how TXVideoEditer shows its preview. */
    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
