package com.bramevo.international.customview;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView in a list row that takes a touch only when it lands on a link of its text, so taps
 * on plain text reach the row.
 */
public class TextViewFixTouchForDynamic extends TextView {

    public TextViewFixTouchForDynamic(Context context) {
        super(context);
    }

    public TextViewFixTouchForDynamic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchForDynamic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spannable
                && LinkMovementClickMethod.spanAt(this, (Spannable) text, event) != null) {
            return super.onTouchEvent(event);
        }
        return false;
    }
}
