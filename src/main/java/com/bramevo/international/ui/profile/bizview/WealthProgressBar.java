package com.bramevo.international.ui.profile.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wealth level's progress (0 to 100 percent) as a row of thin bars: bar i stands at 2 * i item
 * widths, so the bars and their gaps fill the view's width; the first `progress` bars are drawn.
 */
public class WealthProgressBar extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WealthProgressBar(Context context) {
        this(context, null);
    }

    public WealthProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** The width of one bar (a gap is as wide). */
    public float getItemWidth() {
        return getWidth() / (MAX * 2f);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemWidth = getItemWidth();
        for (int i = 0; i < progress; i++) {
            float left = i * 2 * itemWidth;
            canvas.drawRect(left, 0, left + itemWidth, getHeight(), paint);
        }
    }
}
