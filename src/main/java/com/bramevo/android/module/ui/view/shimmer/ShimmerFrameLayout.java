/*
 * Draws its children into an offscreen layer, then paints a LinearGradient over that layer with
 * DST_IN. The children keep only the gradient's alpha: baseAlpha outside the band and
 * highlightAlpha inside it. A ValueAnimator from 0 to 1 writes progress and invalidates on each
 * frame, and dispatchDraw turns progress into a translation plus a tilt rotation of the gradient.
 * The gradient is built lazily in dispatchDraw and set back to null when the size or the Shimmer
 * changes, so the next frame rebuilds it from current values.
 */
package com.bramevo.android.module.ui.view.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are shown through a moving band of light (see Shimmer): they are
 * drawn, then masked by a gradient of the base and highlight alphas that slides across them.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Default settings until setShimmer is called. Its autoStart and duration are read again on
     * every start.
     */
    private Shimmer shimmer = new Shimmer();
    private ValueAnimator animator;
    /**
     * Latest animated fraction, 0 to 1, read by dispatchDraw.
     */
    private float progress;
    /**
     * Cleared only by hideShimmer, and startShimmer sets it again. While it is false, dispatchDraw
     * draws the children without the mask.
     */
    private boolean shimmerVisible = true;

    public ShimmerFrameLayout(Context context) {
        super(context);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // DST_IN keeps the children's pixels scaled by the mask's alpha, so the mask changes only
        // opacity, never colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public ShimmerFrameLayout setShimmer(Shimmer shimmer) {
        // The running state is read before stopping, so a shine that was running restarts with the
        // new duration and repeat settings.
        boolean running = isShimmerStarted();
        stopShimmer();
        this.shimmer = shimmer == null ? new Shimmer() : shimmer;
        // Drops the old gradient so the new alphas and dropoff take effect on the next draw.
        maskPaint.setShader(null);
        if (running || this.shimmer.autoStart) {
            startShimmer();
        }
        invalidate();
        return this;
    }

    public void startShimmer() {
        shimmerVisible = true;
        // A call while already running only makes the shine visible again.
        if (isShimmerStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(shimmer.duration);
        animator.setRepeatCount(shimmer.repeatCount);
        // Any repeat mode other than REVERSE is treated as RESTART.
        animator.setRepeatMode(shimmer.repeatMode == ValueAnimator.REVERSE ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public boolean isShimmerStarted() {
        // Turns false once a finite repeat count has run out, so startShimmer then creates a fresh
        // animator.
        return animator != null && animator.isStarted();
    }

    /** Stops the shine and shows the children plainly. */
    public void hideShimmer() {
        stopShimmer();
        shimmerVisible = false;
        invalidate();
    }

    public boolean isShimmerVisible() {
        return shimmerVisible;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A layout hidden with hideShimmer stays plain when reattached.
        if (shimmerVisible && shimmer.autoStart) {
            startShimmer();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's length is the width or height, so it is rebuilt at the new size.
        maskPaint.setShader(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A zero size would give a gradient of zero length, so the children are drawn plainly.
        if (!shimmerVisible || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer confines DST_IN to the children, leaving whatever is already drawn beneath the
        // view untouched.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        boolean vertical = shimmer.direction == Shimmer.DIRECTION_TOP_TO_BOTTOM
                || shimmer.direction == Shimmer.DIRECTION_BOTTOM_TO_TOP;
        float size = vertical ? height : width;
        if (maskPaint.getShader() == null) {
            // Only the alpha byte is set, because DST_IN ignores the mask's colour. For example, a
            // baseAlpha of 0.3 gives 77 in the top byte.
            int base = Math.round(shimmer.baseAlpha * 255) << 24;
            int high = Math.round(shimmer.highlightAlpha * 255) << 24;
            // Example: dropoff 0.5 gives edge 0.25 and stops at 0.15, 0.25, 0.75 and 0.85. The
            // middle half is at full highlight, with a fade of 0.1 on each side.
            float edge = (1f - shimmer.dropoff) / 2f;
            maskPaint.setShader(new LinearGradient(0, 0, vertical ? 0 : size, vertical ? size : 0,
                    new int[]{base, high, high, base},
                    new float[]{Math.max(0f, edge - 0.1f), edge, 1f - edge, Math.min(1f, 1f - edge + 0.1f)},
                    Shader.TileMode.CLAMP));
        }
        boolean backwards = shimmer.direction == Shimmer.DIRECTION_RIGHT_TO_LEFT
                || shimmer.direction == Shimmer.DIRECTION_BOTTOM_TO_TOP;
        // The offset runs from -size to +size. At progress 0 the band lies one length before the
        // view, at 0.5 it is centred, and at 1 it lies one length past. Backward directions run
        // progress in reverse.
        float offset = (backwards ? 1f - progress : progress) * 2f * size - size;
        matrix.reset();
        // Rotates about the centre, and preTranslate shifts the gradient before the rotation, so
        // the band moves along its own tilted axis.
        matrix.setRotate(shimmer.tilt, width / 2f, height / 2f);
        if (vertical) {
            matrix.preTranslate(0, offset);
        } else {
            matrix.preTranslate(offset, 0);
        }
        maskPaint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(0, 0, width, height, maskPaint);
        // Restoring composites the masked layer onto the canvas.
        canvas.restoreToCount(layer);
    }
}
