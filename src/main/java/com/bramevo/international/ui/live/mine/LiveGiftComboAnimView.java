/*
 * Draws a filled, gradient-coloured rounded box that shrinks from right to left as progress rises,
 * with a slanted right edge, and vanishes at the maximum. Callers set the colours and the
 * progress. On the first draw, onDraw builds the corner rectangles and the horizontal gradient
 * from the measured size, then rebuilds the outline path on every frame. setStartEndColor drops
 * the cached gradient so the next draw recreates it with the new colours.
 */
package com.bramevo.international.ui.live.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.framework.view.badgeview.DisplayUtil;

public class LiveGiftComboAnimView extends View {

    public Paint paint;
    /**
     * Both colours default to fully transparent, so nothing visible is drawn until
     * setStartEndColor is called.
     */
    public int startColor = 0x00000000;
    public int endColor = 0x00000000;
    public LinearGradient gradient;

    /**
     * Reused on each frame; onDraw resets it before building the new outline.
     */
    public Path progressPath = new Path();
    public int maxProgress = 100;
    public int progress = 0;

    /**
     * init overwrites this with 3dp in pixels; it is the radius of each rounded corner, and the
     * corner rectangles are twice this size.
     */
    public int cornerRadius = 9;
    /**
     * Bounding boxes for the corner arcs, each a square of side 2 × cornerRadius placed in one
     * corner of the view.
     */
    public RectF topRightRect;
    public RectF bottomRightRect;
    public RectF bottomLeftRect;
    public RectF topLeftRect;

    public LiveGiftComboAnimView(Context context) {
        this(context, null);
    }

    public LiveGiftComboAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftComboAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        cornerRadius = DisplayUtil.dp2px(getContext(), 3);
    }

    /**
     * Creates each rectangle only while it is null, so the rectangles keep the measured size from
     * the first draw.
     */
    public final void initCornerRects() {
        if (topRightRect == null) {
            topRightRect = new RectF(getMeasuredWidth() - cornerRadius * 2, 0, getMeasuredWidth(), cornerRadius * 2);
        }
        if (bottomRightRect == null) {
            bottomRightRect = new RectF(getMeasuredWidth() - cornerRadius * 2, getMeasuredHeight() - cornerRadius * 2, getMeasuredWidth(), getMeasuredHeight());
        }
        if (bottomLeftRect == null) {
            bottomLeftRect = new RectF(0, getMeasuredHeight() - cornerRadius * 2, cornerRadius * 2, getMeasuredHeight());
        }
        if (topLeftRect == null) {
            topLeftRect = new RectF(0, 0, cornerRadius * 2, cornerRadius * 2);
        }
    }

    /**
     * Builds a left-to-right gradient across the measured width once and installs it as the
     * paint's shader; while the view has no width it returns early, so no gradient is built
     * against zero width.
     */
    public final void initGradient() {
        if (getMeasuredWidth() <= 0) return;
        if (gradient == null) {
            gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, startColor, endColor, Shader.TileMode.REPEAT);
            paint.setShader(gradient);
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view is measured, since every coordinate below is a fraction
        // of the measured size.
        if (getMeasuredWidth() <= 0) return;
        initCornerRects();
        initGradient();
        progressPath.reset();
        // At full progress nothing is filled, so the bar appears empty.
        if (progress == maxProgress) {
            canvas.drawColor(Color.TRANSPARENT);
        } else if (progress <= 2) {
            progressPath.moveTo(cornerRadius, 0);
            progressPath.lineTo(getMeasuredWidth() - cornerRadius, 0);
            // 右上角圆角
            progressPath.arcTo(topRightRect, 270, 90);

            progressPath.lineTo(getMeasuredWidth(), (float) getMeasuredHeight() * (3 - progress) / 3.0f);
            progressPath.lineTo((float) getMeasuredWidth() * (maxProgress - progress) / maxProgress, getMeasuredHeight());
            progressPath.lineTo(cornerRadius, getMeasuredHeight());
            // 左下角圆角
            progressPath.arcTo(bottomLeftRect, 90, 90);
            progressPath.lineTo(0, cornerRadius);
            progressPath.arcTo(topLeftRect, 180, 90);
            progressPath.close();
            canvas.drawPath(progressPath, paint);
        } else if (progress == maxProgress - 1 || progress == maxProgress - 2) {
            progressPath.moveTo(0, 0);
            progressPath.lineTo((float) getMeasuredWidth() * (maxProgress - progress) / maxProgress, 0);
            progressPath.lineTo(0, (float) getMeasuredHeight() * (maxProgress - progress) / 3.0f);
            progressPath.lineTo(0, cornerRadius);
            // 左上角圆角
            progressPath.arcTo(topLeftRect, 180, 90);
            progressPath.close();
            canvas.drawPath(progressPath, paint);
        } else {
            progressPath.moveTo(cornerRadius, 0);
            progressPath.lineTo((float) getMeasuredWidth() * (maxProgress - progress) / maxProgress, 0);
            progressPath.lineTo((float) getMeasuredWidth() * (maxProgress - progress - 3) / maxProgress, getMeasuredHeight());
            progressPath.lineTo(cornerRadius, getMeasuredHeight());
            progressPath.arcTo(bottomLeftRect, 90, 90);
            progressPath.lineTo(0, cornerRadius);
            progressPath.arcTo(topLeftRect, 180, 90);
            progressPath.close();
            canvas.drawPath(progressPath, paint);
        }
    }

    /**
     * This does not re-clamp the current progress; only setProgress clamps.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Clamps into 0..maxProgress, so 120 with a max of 100 is stored as 100 and draws nothing.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress < 0) {
            this.progress = 0;
        }
        if (this.progress > maxProgress) {
            this.progress = maxProgress;
        }
        invalidate();
    }

    /**
     * Clearing the gradient and the shader makes initGradient build a new gradient with these
     * colours on the next draw.
     */
    public void setStartEndColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        gradient = null;
        paint.setShader(null);
        invalidate();
    }
}
