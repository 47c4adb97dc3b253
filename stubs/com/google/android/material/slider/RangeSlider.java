// Stand-in for com.google.android.material (slider.RangeSlider), which no registry here serves:
// the slider view type and its change listener, as far as the code uses them.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSlider extends View {
    public RangeSlider(Context context) {
        super(context);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnChangeListener {
        void onValueChange(RangeSlider slider, float value, boolean fromUser);
    }
}
