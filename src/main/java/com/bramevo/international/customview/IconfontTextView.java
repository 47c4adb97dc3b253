/*
 * Sets nothing of its own, typeface included: each of the three constructors passes its arguments
 * straight to TextView's, so any icon font has to come from the layout, a style or a caller.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView for the icon glyphs in its text. */
public class IconfontTextView extends TextView {

    public IconfontTextView(Context context) {
        super(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
