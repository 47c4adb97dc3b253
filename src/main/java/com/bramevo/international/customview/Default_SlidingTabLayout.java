package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;

/**
 * The sliding tab bar of the live pages: the tabs of {@link PageSlidingTabLayout}.
 */
public class Default_SlidingTabLayout extends PageSlidingTabLayout {

    public Default_SlidingTabLayout(Context context) {
        super(context);
    }

    public Default_SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Default_SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
