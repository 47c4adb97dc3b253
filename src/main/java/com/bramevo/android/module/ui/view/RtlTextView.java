package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A TextView whose text runs in the direction of the locale (right to left in Arabic, say). */
public class RtlTextView extends TextView {

    public RtlTextView(Context context) {
        super(context);
        init();
    }

    public RtlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }
}
