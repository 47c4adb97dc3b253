/*
 * Draws a pill-shaped level bar in three layers: a full-width track, a fill whose width is the
 * clamped percentage, and an optional centred "Lv.N" label. Both setLevel overloads store their
 * values and end in setProgress, which clamps the progress and calls invalidate, so onDraw
 * repaints with the new state.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level's progress bar: a rounded track, the part done (0 to 100) filled over it and, when asked,
 * the level ("Lv.N") written on it.
 */
public class LevelProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One RectF is reused for both the track and the fill, so onDraw allocates no new rectangles
     * on each frame.
     */
    private final RectF rect = new RectF();

    private int level;
    private int progress;
    private boolean showLevel;

    public LevelProgressBar(Context context) {
        this(context, null);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFFFC300);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLevel(int level, int progress, boolean showLevel) {
        this.level = level;
        this.showLevel = showLevel;
        // Going through setProgress clamps the value and also triggers the redraw for the new
        // level and label flag.
        setProgress(progress);
    }

    public void setLevel(int level, int progress, boolean showLevel, int trackColor) {
        // The track colour changes before the shared setter runs, so the redraw it triggers
        // already uses the new colour.
        trackPaint.setColor(trackColor);
        setLevel(level, progress, showLevel);
    }

    /** Progress in percent, kept within 0 and 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getLevel() {
        return level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height turns both ends of the track and the fill into
        // semicircles.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // At 0 no fill is drawn, so only the track shows.
        if (progress > 0) {
            // The fill's width is a share of the full width: progress 40 on a 200 px bar gives 80
            // px.
            rect.set(0, 0, w * progress / 100f, h);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
        if (showLevel) {
            // The label's size follows the bar: 70% of its height.
            textPaint.setTextSize(h * 0.7f);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so this moves the baseline down by half the glyph height to
            // centre the text: ascent -20 and descent 5 put the baseline at h/2 + 7.5.
            canvas.drawText("Lv." + level, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
