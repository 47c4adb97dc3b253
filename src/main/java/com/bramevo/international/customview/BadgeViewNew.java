package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A count badge: a text that shows the count it is given.
 */
public class BadgeViewNew extends TextView {

    public BadgeViewNew(Context context) {
        super(context);
    }

    public BadgeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }
}
