package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/** A CheckBox whose text runs in the direction of the locale (right to left in Arabic, say). */
public class RtlCheckBox extends CheckBox {

    public RtlCheckBox(Context context) {
        super(context);
        init();
    }

    public RtlCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }
}
