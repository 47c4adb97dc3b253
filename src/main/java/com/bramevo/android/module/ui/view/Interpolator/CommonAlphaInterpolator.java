package com.bramevo.android.module.ui.view.Interpolator;

import android.animation.TimeInterpolator;

/** The fade of the pay page's card: it eases out. */
public class CommonAlphaInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
