package com.bramevo.international.ui.video.activity;

import com.bramevo.international.ui.video.utils.VideoCompressUtilsV2;

class VideoTrimActivity$9 implements VideoCompressUtilsV2.VideoSaveListener {
    public VideoTrimActivity this$0;

    VideoTrimActivity$9(VideoTrimActivity this$0) {
        this.this$0 = this$0;
    }

    public void onProgressUpdate(float percentage) {
        // Maps save progress 0 to 1 onto the upper half of the bar, 50 to 100; for example 0.4
        // becomes 70.
        this.this$0.postProgress((int) (percentage * 100.0f / 2.0f + 50.0f));
    }

    public void onSaveVideoSuccess(String outputPath) {
        this.this$0.postProgress(100);
        this.this$0.launchLocalEditor(outputPath);
    }

    public void onSaveVideoFailed(int errCode) {
        this.this$0.showSaveError(errCode);
    }

    /**
     * Cancellation changes nothing here.
     */
    public void onSaveVideoCanceled() {
    }
}
