/*
 * Draws an ImageSpan picture with side margins in one of three vertical placements. getSize
 * reserves the picture's width plus both margins. For ALIGN_CENTER it also widens the line's
 * metrics so the centred picture fits, and draw moves the canvas to that same centre. The other
 * alignments keep the ImageSpan metrics and put the picture's bottom on the baseline or on the
 * line's bottom.
 */
package com.bramevo.international.ui.live.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A picture in a text, with room on its left and right (pixels), sitting on the baseline or
 * centred on the line (ALIGN_CENTER).
 */
public class LiveCenterImageSpan extends ImageSpan {

    public static final int ALIGN_CENTER = 2;

    private final int alignment;
    private final int marginLeft;
    private final int marginRight;

    public LiveCenterImageSpan(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight) {
        // The superclass never receives ALIGN_CENTER; it gets ALIGN_BASELINE, and this class does
        // all of the centring.
        super(drawable, verticalAlignment == ALIGN_CENTER ? ALIGN_BASELINE : verticalAlignment);
        this.alignment = verticalAlignment;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // The drawable's bounds must already be set; with empty bounds the picture takes no room.
        int height = drawable.getBounds().height();
        if (fm != null && alignment == ALIGN_CENTER) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.descent - font.ascent;
            int centerY = font.ascent + fontHeight / 2;
            // Example: ascent -30 and descent 10 give centre -10, so a 60px picture needs -40 to
            // 20 and the line grows to that, while a 20px picture keeps -30 and 10.
            fm.ascent = Math.min(font.ascent, centerY - height / 2);
            fm.descent = Math.max(font.descent, centerY + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        } else if (fm != null) {
            super.getSize(paint, text, start, end, fm);
        }
        // The margins count in the width whatever the alignment.
        return marginLeft + drawable.getBounds().width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY;
        if (alignment == ALIGN_CENTER) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // This uses the same centre as getSize: with ascent -30, descent 10 and a 60px
            // picture, the top lands at y - 40.
            transY = y + (font.descent + font.ascent) / 2 - drawable.getBounds().height() / 2;
        } else if (alignment == ALIGN_BOTTOM) {
            transY = bottom - drawable.getBounds().height();
        } else {
            transY = y - drawable.getBounds().height();
        }
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
