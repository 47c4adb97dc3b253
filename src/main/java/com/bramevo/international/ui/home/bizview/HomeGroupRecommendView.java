package com.bramevo.international.ui.home.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place on the home page where a recommended group is shown; it holds nothing until then. */
public class HomeGroupRecommendView extends FrameLayout {

    public HomeGroupRecommendView(Context context) {
        super(context);
    }

    public HomeGroupRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
