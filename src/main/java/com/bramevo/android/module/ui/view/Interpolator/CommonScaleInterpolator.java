package com.bramevo.android.module.ui.view.Interpolator;

import android.animation.TimeInterpolator;

/** The scale of the pay page's card: it overshoots a little and settles. */
public class CommonScaleInterpolator implements TimeInterpolator {
    private static final float TENSION = 1.5f;

    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * ((TENSION + 1) * t + TENSION) + 1f;
    }
}
