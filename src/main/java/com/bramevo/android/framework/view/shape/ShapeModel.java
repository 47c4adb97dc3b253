package com.bramevo.android.framework.view.shape;

import android.graphics.drawable.Drawable;

/**
 * What a shape view draws as its background: a solid or gradient fill, a stroke and corners, each
 * with a colour for the normal, pressed (touch) and disabled (unable) state. Colours are resolved
 * values; the ...ResId fields keep the resource ids so a skin change can resolve them again.
 * A colour of 0 in a touch or unable slot means "not set": that state then shows the normal colours.
 */
public class ShapeModel {

    /** 0: gradient when a gradient colour is set, else solid; 1: the drawables; 2: solid; 3: gradient. */
    public int bgModel;
    /** A GradientDrawable shape: 0 rectangle, 1 oval, 2 line, 3 ring. */
    public int shapeType;

    public boolean bgDefaultTouch;
    public Drawable bgDrawable;
    public Drawable bgTouchDrawable;
    public Drawable bgUnableDrawable;

    public int solidColor;
    public int solidTouchColor;
    public int solidUnableColor;
    public int solidColorResId;
    public int solidTouchColorResId;
    public int solidUnableColorResId;

    public int strokeColor;
    public int strokeTouchColor;
    public int strokeUnableColor;
    public int strokeColorResId;
    public int strokeTouchColorResId;
    public int strokeUnableColorResId;
    public float strokeWidth;
    public float strokeDashWidth;
    public float strokeDashGap;

    public int startColor;
    public int centerColor;
    public int endColor;
    public int startColorResId;
    public int centerColorResId;
    public int endColorResId;
    public int startTouchColor;
    public int centerTouchColor;
    public int endTouchColor;
    public int startTouchColorResId;
    public int centerTouchColorResId;
    public int endTouchColorResId;
    public int startUnableColor;
    public int centerUnableColor;
    public int endUnableColor;
    public int startUnableColorResId;
    public int centerUnableColorResId;
    public int endUnableColorResId;

    /** Degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
    public int gradientAngle;
    /** 0 linear, 1 radial, 2 sweep. */
    public int gradientType;
    public float gradientRadius;
    public float gradientCenterX = 0.5f;
    public float gradientCenterY = 0.5f;

    public float cornerRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /** Width / height; 0 leaves the height free. */
    public float whRatio;
    /** Mirror the gradient direction and the corners in a right-to-left layout. */
    public boolean supportsRtl = true;

    /** Text colours, for a ShapeTextView: a plain colour, or a gradient from start to end. */
    public int textColor;
    public int textColorResId;
    public int textTouchColor;
    public int textUnableColor;
    public int textStartColor;
    public int textEndColor;
    public int textStartColorResId;
    public int textEndColorResId;
}
