package com.bramevo.international.ui.video.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The trim page's ruler over the thumbnails: ten marks across the width inside its offset on each side. */
public class TrimRulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;

    public TrimRulerView(Context context) {
        this(context, null);
    }

    public TrimRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
    }

    /** Room left free at each end (the trim handles' width), in px. */
    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = (getWidth() - 2f * offset) / 10;
        for (int i = 0; i <= 10; i++) {
            float x = offset + step * i;
            canvas.drawLine(x, i % 5 == 0 ? 0 : getHeight() / 2f, x, getHeight(), paint);
        }
    }
}
