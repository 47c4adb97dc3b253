/*
 * Draws a stepped bar that cannot be dragged. setTickMarkTextArray decides how many segments there
 * are and setStepsProgress decides how many are filled. Each setter stores its value and
 * invalidates, so onDraw repaints from those two fields alone. onMeasure asks for enough height
 * for the marks and one line of text, and onDraw spaces the marks evenly across the width left
 * after padding.
 */
package com.bramevo.android.module.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A bar of steps: one segment per tick mark text but the last, a mark at each segment's end, the
 * first stepsProgress segments filled. Each text stands under its segment, the last one at the
 * bar's end.
 */
public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of each mark, 4dp. It also insets both ends of the track so the end marks are not
     * clipped, and it places the track's centre one radius below the top padding.
     */
    private final float markRadius;
    private CharSequence[] tickMarkTextArray = new CharSequence[0];
    private int stepsProgress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2 the marks get an 8px radius and both lines a 6px stroke.
        markRadius = 4 * density;
        trackPaint.setColor(0x33FFFFFF);
        trackPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(0xFF00F29B);
        progressPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setTickMarkTextArray(CharSequence[] texts) {
        // Null becomes an empty array, so segments() and onDraw never read a null array.
        this.tickMarkTextArray = texts == null ? new CharSequence[0] : texts;
        invalidate();
    }

    /** Fills the first steps segments (at least 0; drawn up to the number of segments). */
    public void setStepsProgress(int steps) {
        this.stepsProgress = Math.max(0, steps);
        invalidate();
    }

    private int segments() {
        // n texts give n - 1 segments. Zero or one text gives 0, which onDraw treats as nothing to
        // draw.
        return Math.max(0, tickMarkTextArray.length - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int segments = segments();
        if (segments == 0) {
            return;
        }
        float left = getPaddingLeft() + markRadius;
        float right = getWidth() - getPaddingRight() - markRadius;
        // Example: width 200, no padding, radius 8. Then left is 8, right is 192, and 4 segments
        // give a step of 46, so the marks sit at 8, 54, 100, 146 and 192.
        float step = (right - left) / segments;
        float lineY = getPaddingTop() + markRadius;
        canvas.drawLine(left, lineY, right, lineY, trackPaint);
        // The filled line is capped at the segment count, so a stepsProgress above it stops at the
        // last mark.
        canvas.drawLine(left, lineY, left + step * Math.min(stepsProgress, segments), lineY, progressPaint);
        // ascent() is negative, so subtracting it moves the baseline down. The text's top then
        // sits one radius below the bottom of the marks.
        float textY = lineY + markRadius * 2 - textPaint.ascent();
        for (int i = 0; i <= segments; i++) {
            float x = left + step * i;
            // Marks 0 through stepsProgress are filled. With stepsProgress 2 the first three marks
            // are filled, including the one closing the second segment.
            canvas.drawCircle(x, lineY, markRadius, i <= stepsProgress ? progressPaint : trackPaint);
            CharSequence text = tickMarkTextArray[i];
            if (text != null && text.length() > 0) {
                // Each text is centred on the middle of its own segment. The text at index
                // segments has no segment, so it is centred on the last mark.
                float textX = i < segments ? x + step / 2f : x;
                canvas.drawText(text, 0, text.length(), textX, textY, textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four radii (the mark plus the gap above the text) plus one line of text plus vertical
        // padding. resolveSize lets an exact or at-most height from the parent override this.
        int wanted = (int) (markRadius * 4 + textPaint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }
}
