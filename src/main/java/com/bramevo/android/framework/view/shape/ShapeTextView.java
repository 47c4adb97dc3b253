/*
 * Extends TextView with a ShapeModel background, model-driven text colours and an animated shine.
 * After drawing the background, ShapeHelper.setShapeColor calls applyTextColor, which sets a plain
 * or state-based text colour and then has updateTextShader install a horizontal text gradient once
 * the view has a width. While shine is on, onDraw owns the paint's shader: it builds a band from
 * the current text colour, slides it by the uptime clock and schedules the next frame.
 */
package com.bramevo.android.framework.view.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose background is drawn from a ShapeModel, whose text may be a plain colour (with a
 * colour for the disabled state) or a left-to-right gradient, and which can run a shine: a band of
 * shineColor that sweeps across the text over and over.
 */
public class ShapeTextView extends TextView implements ShapeHelper.ShapeView {

    /**
     * One sweep takes 2000 ms, from off the left edge to off the right edge.
     */
    private static final long SHINE_PERIOD_MS = 2000;

    private ShapeModel shapeModel;
    private boolean shine;
    private int shineColor = 0xFFFFFFFF;
    /**
     * The cached band shader, cleared when the width, the shine colour or the shine switch
     * changes, so that onDraw rebuilds it.
     */
    private LinearGradient shineShader;
    /**
     * The text colour the cached shader was built from; a state change of the text colour forces a
     * rebuild.
     */
    private int shineBaseColor;
    /**
     * Reused each frame so that onDraw does not allocate.
     */
    private final Matrix shineMatrix = new Matrix();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        shapeModel = ShapeHelper.readAttributes(this, context, attrs);
        if (shapeModel != null) {
            ShapeHelper.setShapeColor(this);
        }
    }

    @Override
    public ShapeModel getShapeModel() {
        if (shapeModel == null) {
            shapeModel = new ShapeModel();
        }
        return shapeModel;
    }

    @Override
    public void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        ShapeHelper.setShapeColor(this);
    }

    /** Applies the model's text colours: a gradient when one is set, else a plain colour if set. */
    void applyTextColor(ShapeModel m) {
        if (m == null) {
            return;
        }
        if (m.textColor != 0) {
            if (m.textTouchColor != 0) {
                // Disabled comes before pressed, so a disabled pressed view shows the disabled
                // colour, which falls back to textColor when unset.
                setTextColor(new ColorStateList(
                        new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                        new int[]{m.textUnableColor != 0 ? m.textUnableColor : m.textColor, m.textTouchColor, m.textColor}));
            } else if (m.textUnableColor != 0) {
                setTextColor(new ColorStateList(
                        new int[][]{{-android.R.attr.state_enabled}, {}},
                        new int[]{m.textUnableColor, m.textColor}));
            } else {
                setTextColor(m.textColor);
            }
        }
        updateTextShader();
    }

    private void updateTextShader() {
        // While shining, onDraw sets the shader on every frame, so this must not overwrite it.
        if (shine) {
            return;
        }
        ShapeModel m = shapeModel;
        // Before layout the width is 0, so there is no gradient yet; onSizeChanged runs this again
        // once the width is known.
        if (m != null && (m.textStartColor != 0 || m.textEndColor != 0) && getWidth() > 0) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, m.textStartColor, m.textEndColor,
                    Shader.TileMode.CLAMP));
        } else {
            getPaint().setShader(null);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is half the view width, so a new size needs a new shader.
        shineShader = null;
        updateTextShader();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shapeModel != null && shapeModel.whRatio != 0) {
            int width = getDefaultSize(0, widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / shapeModel.whRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isShine() {
        return shine;
    }

    public void setShine(boolean shine) {
        if (this.shine == shine) {
            return;
        }
        this.shine = shine;
        shineShader = null;
        // Switching off restores the text gradient or clears the shader; switching on leaves the
        // shader to the next onDraw.
        if (!shine) {
            updateTextShader();
        }
        invalidate();
    }

    public int getShineColor() {
        return shineColor;
    }

    public void setShineColor(int shineColor) {
        this.shineColor = shineColor;
        shineShader = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (shine && width > 0) {
            if (shineShader == null || shineBaseColor != getCurrentTextColor()) {
                int base = getCurrentTextColor();
                shineBaseColor = base;
                shineShader = new LinearGradient(0, 0, width / 2f, 0, new int[]{base, shineColor, base},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            }
            float progress = (SystemClock.uptimeMillis() % SHINE_PERIOD_MS) / (float) SHINE_PERIOD_MS;
            // The band is width/2 wide, with the base colour clamped outside it, and travels 1.5
            // widths. E.g. width 200 at uptime 3000 ms: progress 0.5, shift -100 + 0.5 * 300 = 50,
            // band 50..150.
            shineMatrix.setTranslate(-width / 2f + progress * width * 1.5f, 0);
            shineShader.setLocalMatrix(shineMatrix);
            getPaint().setShader(shineShader);
            super.onDraw(canvas);
            // Schedules the next frame, which keeps the sweep running while shine stays on.
            postInvalidateOnAnimation();
            return;
        }
        super.onDraw(canvas);
    }
}
