package com.bramevo.international.ui.live.bizview;

import android.text.InputFilter;

/**
 * Limits an input field to max characters; subclasses add their own checks on top of it.
 */
public class LiveInputFilter extends InputFilter.LengthFilter {
    public LiveInputFilter(int max) {
        super(max);
    }
}
