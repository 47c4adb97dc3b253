package com.bramevo.international.ui.live.liveForMsg.data;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface (the app's medium or bold face).
 */
public class CustomerTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomerTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
