package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The count badge on a tab of the home page: a text view that shows the count it is given. */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
