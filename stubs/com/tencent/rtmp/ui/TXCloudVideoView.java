package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/*
 * Stand-in for the video render view of Tencent's live/RTC SDKs (not served by any registry): a
 * plain FrameLayout that a video engine would draw into. No video is drawn here.
 */
public class TXCloudVideoView extends FrameLayout {
    private SurfaceView surfaceView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
        this.surfaceView = surfaceView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /** The view is done with: it lets go of its surface. */
    public void onDestroy() {
        surfaceView = null;
    }
}
