/*
 * All three constructors lead to the last one, which sets up single-line marquee scrolling. The
 * two-argument constructor passes the platform text view style, so views inflated from XML keep
 * the usual text view defaults.
 */
package com.bramevo.international.ui.voice.rich_host_system.biz_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) when it is too long, once it has the focus.
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        // A TextView marquee runs only while the view is focused or selected, so the view is made
        // focusable here.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
