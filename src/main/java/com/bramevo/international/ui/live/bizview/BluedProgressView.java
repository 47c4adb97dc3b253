/*
 * Draws a rounded bar in three layers on each onDraw. First the track fills the whole view, then
 * the progress fills from the left in proportion to the percent, then an outline is drawn on top.
 * The colour setters only store colours and radii, with no redraw of their own. build converts the
 * stroke width and the progress inset from dp to pixels and redraws, and setProgress also redraws.
 * Until build gives a non-zero width, no outline is drawn.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.framework.utils.UiUtils;

/**
 * A rounded progress bar set up like a builder: the track's colours, the stroke's colours and the
 * progress colours (each one colour resource or a gradient of several, with a corner radius in
 * dp), then build(stroke width in dp[, inset of the progress in dp]). setProgress takes percent.
 */
public class BluedProgressView extends View {
    private float defaultRadius;
    /**
     * An empty array means that layer is not drawn, because fill returns before painting.
     */
    private int[] defaultColors = new int[0];
    private float strokeRadius;
    private int[] strokeColors = new int[0];
    private float progressRadius;
    private int[] progressColors = new int[0];
    private float strokeWidth;
    private float progressInset;
    private int progress;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BluedProgressView(Context context) {
        super(context);
    }

    public BluedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BluedProgressView setDefaultColor(float radiusDp, int... colorResIds) {
        defaultRadius = radiusDp;
        defaultColors = colors(colorResIds);
        return this;
    }

    public BluedProgressView setDefaultStrokeColor(float radiusDp, int... colorResIds) {
        strokeRadius = radiusDp;
        strokeColors = colors(colorResIds);
        return this;
    }

    public BluedProgressView setShapeProgressColor(float radiusDp, int... colorResIds) {
        progressRadius = radiusDp;
        progressColors = colors(colorResIds);
        return this;
    }

    /** The progress colours as colour strings ("#RRGGBB"), as the server gives them; one it cannot read stays clear. */
    public BluedProgressView setShapeProgressColor(float radiusDp, String... colors) {
        progressRadius = radiusDp;
        // A null array leaves no progress colours, so the progress layer is skipped.
        progressColors = new int[colors == null ? 0 : colors.length];
        for (int i = 0; i < progressColors.length; i++) {
            try {
                progressColors[i] = Color.parseColor(colors[i]);
            } catch (IllegalArgumentException e) {
                progressColors[i] = Color.TRANSPARENT;
            }
        }
        return this;
    }

    public BluedProgressView build(float strokeWidthDp) {
        return build(strokeWidthDp, 0f);
    }

    public BluedProgressView build(float strokeWidthDp, float progressInsetDp) {
        strokeWidth = UiUtils.dip2px(getContext(), strokeWidthDp);
        progressInset = UiUtils.dip2px(getContext(), progressInsetDp);
        invalidate();
        return this;
    }

    /** Percent done, kept within 0 and 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    private int[] colors(int[] resIds) {
        int[] colors = new int[resIds == null ? 0 : resIds.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = getContext().getResources().getColor(resIds[i]);
        }
        return colors;
    }

    private void fill(Canvas canvas, RectF r, float radiusDp, int[] colors, Paint.Style style) {
        // A rectangle of zero width draws nothing. This covers a view that is not yet laid out.
        if (colors.length == 0 || r.width() <= 0) {
            return;
        }
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        if (colors.length == 1) {
            // The shared paint may still hold a gradient from an earlier layer, so the shader is
            // cleared before a solid colour is used.
            paint.setShader(null);
            paint.setColor(colors[0]);
        } else {
            // The gradient runs across this rectangle only. The progress gradient is therefore
            // squeezed into the filled part, not spread over the whole track.
            paint.setShader(new LinearGradient(r.left, 0, r.right, 0, colors, null, Shader.TileMode.CLAMP));
        }
        float radius = UiUtils.dip2px(getContext(), radiusDp);
        canvas.drawRoundRect(r, radius, radius, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        fill(canvas, rect, defaultRadius, defaultColors, Paint.Style.FILL);
        if (progress > 0) {
            float inner = w - 2 * progressInset;
            // The progress spans the inner width in proportion to the percent. Width 200 px, inset
            // 2 px and 50 percent give an inner width of 196 px and a right edge at 2 + 98 = 100
            // px.
            rect.set(progressInset, progressInset, progressInset + inner * progress / 100f, h - progressInset);
            fill(canvas, rect, progressRadius, progressColors, Paint.Style.FILL);
        }
        if (strokeWidth > 0) {
            // The rectangle is pulled in by half the stroke width. A stroke is centred on its
            // path, so this keeps it inside the view's bounds.
            float half = strokeWidth / 2f;
            rect.set(half, half, w - half, h - half);
            fill(canvas, rect, strokeRadius, strokeColors, Paint.Style.STROKE);
        }
    }
}
