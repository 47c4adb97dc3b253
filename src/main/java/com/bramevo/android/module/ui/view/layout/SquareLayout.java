package com.bramevo.android.module.ui.view.layout;

import android.content.Context;
import android.util.AttributeSet;

/** The square container of the short-video module, under the UI module's name. */
public class SquareLayout extends com.bramevo.android.module.shortvideo.view.SquareLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
