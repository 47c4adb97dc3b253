/*
 * Plots a list of integers as a polyline with a dot at each point. setData copies the values into
 * the view's own list and invalidates. onDraw then insets the area by the dot radius, finds the
 * maximum, and maps each value to x by its index and to y by its share of that maximum.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.framework.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart of daily values (a fan's points per day): one point per value, spread across the
 * width, the highest value at the top.
 */
public class LineView extends View {
    /**
     * This list is the view's own copy of the values. Null entries are allowed and are drawn as 0.
     */
    private final List<Integer> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(UiUtils.dip2px(context, 1.5f));
        linePaint.setColor(Color.parseColor("#3494F4"));
        pointPaint.setColor(Color.parseColor("#3494F4"));
    }

    public void setData(List<Integer> values) {
        data.clear();
        if (values != null) {
            data.addAll(values);
        }
        // The view also invalidates after an empty or null list, so the old chart is cleared.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        // The dot radius is twice the stroke width, and the drawing area is inset by it so dots at
        // the edges are not clipped.
        float radius = linePaint.getStrokeWidth() * 2;
        float left = getPaddingLeft() + radius;
        float top = getPaddingTop() + radius;
        float width = getWidth() - getPaddingRight() - radius - left;
        float height = getHeight() - getPaddingBottom() - radius - top;
        // Because the maximum starts at 0, a list with no value above 0 puts every point on the
        // bottom edge (see the max == 0 branch below).
        int max = 0;
        for (Integer value : data) {
            max = Math.max(max, value == null ? 0 : value);
        }
        path.reset();
        for (int i = 0; i < data.size(); i++) {
            int value = data.get(i) == null ? 0 : data.get(i);
            // A single point sits in the centre. Otherwise points are evenly spaced: 5 values over
            // a width of 400 put point i at left + i*100.
            float x = data.size() == 1 ? left + width / 2 : left + width * i / (data.size() - 1);
            // Higher values sit higher: value 30 with max 60 and height 200 gives top + 100.
            float y = max == 0 ? top + height : top + height * (1 - (float) value / max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, radius, pointPaint);
        }
        // The path is drawn after the loop, so the line lies over the dots.
        canvas.drawPath(path, linePaint);
    }
}
