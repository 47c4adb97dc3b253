/*
 * Paints a TextView's text with a two-colour linear gradient and can animate a brighter band
 * across it. The shader is rebuilt in every onDraw from the current colours, orientation and shine
 * offset, and is set on the text paint before the TextView draws. The shine animator lives only
 * while the view is attached: setShine records the wish, attaching starts the animator and
 * detaching stops it. Nothing is painted with a gradient until setGradientColors has been called.
 */
package com.bramevo.international.ui.rich.bizview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is painted with a gradient (the rich levels' name colours) and, when it
 * shines, with a light band of the shine colour that sweeps across the text again and again.
 */
public class GradientShineTextView extends AppCompatTextView {

    public enum GradientOrientation {
        LEFT_TO_RIGHT,
        TOP_TO_BOTTOM
    }

    private int startColor;
    private int endColor;
    /**
     * Set by setGradientColors only; once true, every later draw uses a gradient shader.
     */
    private boolean hasGradient;
    private GradientOrientation gradientOrientation = GradientOrientation.LEFT_TO_RIGHT;
    private int shineColor;
    private boolean shine;
    private long shineDuration = 2000L;
    /**
     * Runs from -1 to 1 as a fraction of the view's width or height, and is reset to 0 when the
     * shine stops.
     */
    private float shineOffset;
    private ValueAnimator shineAnimator;
    private final Matrix shineMatrix = new Matrix();

    public GradientShineTextView(Context context) {
        super(context);
    }

    public GradientShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientShineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.hasGradient = true;
        invalidate();
    }

    public GradientOrientation getGradientOrientation() {
        return gradientOrientation;
    }

    public void setGradientOrientation(GradientOrientation orientation) {
        // Null falls back to left-to-right, so onDraw never sees a null orientation.
        this.gradientOrientation = orientation == null ? GradientOrientation.LEFT_TO_RIGHT : orientation;
        invalidate();
    }

    public int getShineColor() {
        return shineColor;
    }

    public void setShineColor(int shineColor) {
        this.shineColor = shineColor;
        invalidate();
    }

    public boolean isShine() {
        return shine;
    }

    public void setShine(boolean shine) {
        // Repeating the current value does nothing, so the animator is never started twice.
        if (this.shine == shine) {
            return;
        }
        this.shine = shine;
        if (shine) {
            startShine();
        } else {
            stopShine();
        }
        invalidate();
    }

    public long getShineDuration() {
        return shineDuration;
    }

    public void setShineDuration(long shineDuration) {
        // The new duration applies to a running animator at once and to any started later.
        this.shineDuration = shineDuration;
        if (shineAnimator != null) {
            shineAnimator.setDuration(shineDuration);
        }
    }

    private void startShine() {
        // Not started while detached; onAttachedToWindow starts it later if shine is still set.
        if (shineAnimator != null || !isAttachedToWindow()) {
            return;
        }
        // One pass moves the band from a full view length before the text to a full view length
        // past it, then restarts.
        shineAnimator = ValueAnimator.ofFloat(-1f, 1f);
        shineAnimator.setDuration(shineDuration);
        shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.addUpdateListener(animation -> {
            shineOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        shineAnimator.start();
    }

    private void stopShine() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
            shineAnimator = null;
        }
        // The flag stays set, so the shine starts again when the view is attached once more.
        shineOffset = 0f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shine) {
            startShine();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep invalidating a view that is off screen.
        stopShine();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A view not yet laid out, or one with no gradient colours, is drawn with a plain paint
        // instead.
        if (hasGradient && width > 0 && height > 0) {
            boolean horizontal = gradientOrientation == GradientOrientation.LEFT_TO_RIGHT;
            // The gradient runs from the origin to the right edge when horizontal, and to the
            // bottom edge when vertical.
            float x1 = horizontal ? width : 0f;
            float y1 = horizontal ? 0f : height;
            Shader shader;
            if (shine) {
                // The band sits between 35% and 65% of the length. CLAMP paints startColor before
                // it and endColor after it.
                shader = new LinearGradient(0f, 0f, x1, y1, new int[]{startColor, shineColor, endColor},
                        new float[]{0.35f, 0.5f, 0.65f}, Shader.TileMode.CLAMP);
                // With a width of 200 and an offset of -1, the band's centre is at 100 - 200 =
                // -100, so the text shows only endColor. At an offset of 1 the centre is at 300,
                // so the text shows only startColor.
                shineMatrix.setTranslate(horizontal ? shineOffset * width : 0f, horizontal ? 0f : shineOffset * height);
                shader.setLocalMatrix(shineMatrix);
            } else {
                shader = new LinearGradient(0f, 0f, x1, y1, startColor, endColor, Shader.TileMode.CLAMP);
            }
            getPaint().setShader(shader);
        } else {
            getPaint().setShader(null);
        }
        // The shader must be on the paint before the TextView draws, because the text is painted
        // with it.
        super.onDraw(canvas);
    }
}
