package com.bramevo.android.module.ui.view.gesture;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested-scrolling form of {@link GradationScrollView}, for pages with a pager or list inside.
 */
public class GradationNestScrollView extends NestedScrollView {

    public GradationNestScrollView(Context context) {
        super(context);
    }

    public GradationNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
