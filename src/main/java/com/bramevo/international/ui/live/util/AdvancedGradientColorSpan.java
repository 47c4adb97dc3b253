/*
 * Builds a new LinearGradient shader on the paint each time the span's text is drawn, sizing the
 * gradient from the paint's text size.
 */
package com.bramevo.international.ui.live.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints a part of a text with a gradient of colours (at the given positions, or spread evenly),
 * across the text or down it.
 */
public class AdvancedGradientColorSpan extends CharacterStyle implements UpdateAppearance {

    public enum GradientType {
        HORIZONTAL,
        VERTICAL
    }

    private final int[] colors;
    private final float[] positions;
    private final GradientType type;

    public AdvancedGradientColorSpan(int[] colors, float[] positions, GradientType type) {
        this.colors = colors;
        this.positions = positions;
        // A null type falls back to HORIZONTAL.
        this.type = type == null ? GradientType.HORIZONTAL : type;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // With no colours the paint is left untouched; one colour is set plainly, because a
        // gradient needs at least two.
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            paint.setColor(colors[0]);
            return;
        }
        float size = paint.getTextSize();
        // The horizontal gradient spans eight widths of "M" and then mirrors: with "M" 30px wide
        // it runs from 0 to 240 and back from 240 to 480.
        float endX = type == GradientType.HORIZONTAL ? paint.measureText("M") * 8 : 0f;
        float endY = type == GradientType.VERTICAL ? size : 0f;
        // With null positions the colours are spread evenly; otherwise positions needs one entry
        // for each colour.
        paint.setShader(new LinearGradient(0f, 0f, endX, endY, colors, positions, Shader.TileMode.MIRROR));
    }
}
