package com.bramevo.international.ui.voice.rich_host_system.biz_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level progress bar: a rounded track in one colour, filled from the start by a rounded bar in
 * a gradient of two or more colours. progress is the filled fraction, 0 to 1.
 */
public class RoundGradientProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private int[] colors = new int[0];
    private float progress;

    public RoundGradientProgressView(Context context) {
        this(context, null);
    }

    public RoundGradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The corner radius (px), the track colour and the bar's gradient colours, start to end. */
    public void initView(float radius, int trackColor, int... gradientColors) {
        this.radius = radius;
        trackPaint.setColor(trackColor);
        colors = gradientColors == null ? new int[0] : gradientColors.clone();
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float filled = width * progress;
        if (filled <= 0 || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            barPaint.setShader(null);
            barPaint.setColor(colors[0]);
        } else {
            barPaint.setShader(new LinearGradient(0, 0, filled, 0, colors, null, Shader.TileMode.CLAMP));
        }
        rect.set(0, 0, filled, height);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
