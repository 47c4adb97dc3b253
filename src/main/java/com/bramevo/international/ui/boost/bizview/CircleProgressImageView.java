package com.bramevo.international.ui.boost.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * The ring over the boosting user's avatar: startProgress draws the part of the boost still left
 * as an arc (from the top, clockwise); endProgress removes it; the image is the cover shown over
 * the avatar.
 */
public class CircleProgressImageView extends ImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /** The share of the ring drawn, 0 to 1; below 0 no ring is drawn. */
    private float progress = -1f;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows remaining of total (both in milliseconds) as the ring's share. */
    public void startProgress(int remaining, int total) {
        progress = total > 0 ? Math.max(0f, Math.min(1f, remaining / (float) total)) : 0f;
        invalidate();
    }

    public void endProgress() {
        progress = -1f;
        invalidate();
    }

    public void setImageResId(int resId) {
        setImageResource(resId);
    }

    /** Lets the cover image go (the view is being destroyed). */
    public void recycleBitmap() {
        setImageDrawable(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 0f) {
            return;
        }
        float inset = ringPaint.getStrokeWidth() / 2f;
        ringRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ringRect, -90f, 360f * progress, false, ringPaint);
    }
}
