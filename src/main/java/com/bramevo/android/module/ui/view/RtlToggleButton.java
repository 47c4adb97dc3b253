package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.bramevo.android.module.ui.util.UiUtils;

/**
 * An on/off switch: a ToggleButton without its on/off text, whose track is mirrored in a
 * right-to-left locale so "on" sits at the end the text runs to.
 */
public class RtlToggleButton extends ToggleButton {

    public RtlToggleButton(Context context) {
        super(context);
        init();
    }

    public RtlToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextOn("");
        setTextOff("");
        setText("");
        if (UiUtils.isRtl()) {
            setScaleX(-1f);
        }
    }
}
