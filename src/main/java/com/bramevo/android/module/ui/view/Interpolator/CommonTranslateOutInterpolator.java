package com.bramevo.android.module.ui.view.Interpolator;

import android.animation.TimeInterpolator;

/** The slide of the pay page's card: fast at first, slowing to its place. */
public class CommonTranslateOutInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float t = 1f - input;
        return 1f - t * t * t;
    }
}
