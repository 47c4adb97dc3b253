package com.bramevo.android.module.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The cover picker's slider frame over the video's frames (cover_v). */
public class CoverSlideView extends View {

    public CoverSlideView(Context context) {
        super(context);
    }

    public CoverSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
