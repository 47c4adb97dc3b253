package com.bramevo.android.module.i1v1.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The call page's holder of the beans a call's times cost (times_beans_root in view_video_call). */
public class VideoTimesBeansView extends FrameLayout {

    public VideoTimesBeansView(Context context) {
        this(context, null);
    }

    public VideoTimesBeansView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
