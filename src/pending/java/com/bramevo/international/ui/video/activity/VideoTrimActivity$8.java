/*
 * Runnable tied to a VideoTrimActivity. It registers countdown listener 1 on the progress bar and
 * asks the bar to complete within 1000 ms. Once progress reaches 100, it stops the bar and opens
 * the editor with outputPath, which must be set before run.
 */
package com.bramevo.international.ui.video.activity;

import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;

class VideoTrimActivity$8 implements Runnable {
    public String outputPath;
    public VideoTrimActivity this$0;

    VideoTrimActivity$8(VideoTrimActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.progressBar.setCountdownProgressListener(1, new CircleTextProgressbar.OnCountdownProgressListener() {
            public void onProgress(int what, int progress) {
                if (what == 1 && progress >= 100) {
                    VideoTrimActivity$8.this.this$0.progressBar.stop();
                    VideoTrimActivity$8.this.this$0.launchLocalEditor(VideoTrimActivity$8.this.outputPath);
                }
            }
        });
        this.this$0.progressBar.completeAtTimeMillis(1000);
    }
}
