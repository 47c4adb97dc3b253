/*
 * When center is true, centres an inline image on the middle of the text's font. getSize widens
 * the line's ascent and descent enough to hold the image around that middle. draw then places the
 * image on the same middle point. When center is false, both calls go straight to ImageSpan.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline picture in text. With center true it sits in the middle of the text's line height
 * (and the line grows to fit it); otherwise it stands on the baseline like a plain ImageSpan.
 */
public class ImageSpanCenter extends ImageSpan {
    private final boolean center;

    public ImageSpanCenter(Context context, Bitmap bitmap) {
        this(context, bitmap, false);
    }

    public ImageSpanCenter(Context context, Bitmap bitmap, boolean center) {
        super(context, bitmap);
        this.center = center;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!center) {
            return super.getSize(paint, text, start, end, fm);
        }
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Middle of the font: ascent -40 and descent 10 give a height of 50 and a middle at
            // -15. A 60 px image then widens them to -45 and 15.
            int centerY = pfm.ascent + fontHeight / 2;
            fm.ascent = Math.min(pfm.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(pfm.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The span's width is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!center) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Moves the image so its middle lands on the font's middle, measured from the baseline y.
        // This is the same point getSize used.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
