/*
 * A ProgressBar whose one- and two-argument constructors default the style attribute to the
 * platform's horizontal progress bar, so it draws a bar, not a spinner; the three-argument one
 * passes the caller's attribute unchanged.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0 to 100 unless the layout says otherwise).
 */
public class DefaultProgressBar extends ProgressBar {

    public DefaultProgressBar(Context context) {
        this(context, null);
    }

    public DefaultProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public DefaultProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
