package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The root of a post's details page (fragment_feed_details' keyboard_relative_layout). */
public class FeedDetailLayout extends RelativeLayout {
    public FeedDetailLayout(Context context) {
        super(context);
    }

    public FeedDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
