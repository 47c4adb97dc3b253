/*
 * Paints a filled bubble behind the FrameLayout's children. onDraw builds a single path from a
 * rounded box, pulled in by the arrow's height on the arrow side, plus a triangle standing on that
 * side. updatePadding keeps the children clear of the arrow, and setArrowDirection calls it so the
 * content moves when the arrow changes side. The paint, path and box are reused on every frame,
 * and only the colour, direction and position change between draws.
 */
package com.bramevo.android.module.ui.view.layout.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A tip bubble: a rounded box with an arrow on one side (arrowDirection), at arrowPosition along
 * that side or at its middle for the *_CENTER directions. The arrow's room is kept as padding.
 */
public class SupperBubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;
    private float arrowPosition;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornerRadius;
    /**
     * An ARGB value: black with alpha 0xE6, so whatever lies under the bubble shows through
     * faintly.
     */
    private int bubbleColor = 0xE6000000;

    public SupperBubbleLayout(Context context) {
        this(context, null);
    }

    public SupperBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupperBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw by default, and without this the bubble would never be
        // painted.
        setWillNotDraw(false);
        arrowWidth = dp(12);
        arrowHeight = dp(6);
        cornerRadius = dp(8);
        arrowPosition = dp(12);
        // Padding is set once here for the default BOTTOM arrow, before any layout pass runs.
        updatePadding();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        updatePadding();
        invalidate();
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    /**
     * Padding does not depend on the position along the side, so only a redraw is needed.
     */
    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    /**
     * Each side gets 4dp, and the arrow side also gets the arrow's height; both are cut to whole
     * pixels. At density 2, for example, BOTTOM gives 8, 8, 8 and 8 + 12 = 20.
     */
    private void updatePadding() {
        int a = (int) arrowHeight;
        int base = (int) dp(4);
        switch (arrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                setPadding(base + a, base, base, base);
                break;
            case RIGHT:
            case RIGHT_CENTER:
                setPadding(base, base, base + a, base);
                break;
            case TOP:
            case TOP_CENTER:
                setPadding(base, base + a, base, base);
                break;
            // Covers BOTTOM and BOTTOM_CENTER.
            default:
                setPadding(base, base, base, base + a);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float a = arrowHeight;
        // The box starts as the full view and then gives up the arrow's height on the arrow side,
        // leaving that strip for the triangle.
        box.set(0, 0, w, h);
        switch (arrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                box.left = a;
                break;
            case RIGHT:
            case RIGHT_CENTER:
                box.right = w - a;
                break;
            case TOP:
            case TOP_CENTER:
                box.top = a;
                break;
            default:
                box.bottom = h - a;
        }
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        boolean vertical = arrowDirection == ArrowDirection.LEFT || arrowDirection == ArrowDirection.RIGHT
                || arrowDirection == ArrowDirection.LEFT_CENTER || arrowDirection == ArrowDirection.RIGHT_CENTER;
        // The *_CENTER values are recognised by the suffix of their enum names.
        boolean center = arrowDirection.name().endsWith("_CENTER");
        // arrowPosition is measured from the left or top edge to the start of the arrow's base. At
        // density 1, arrowPosition 12 and arrowWidth 12 give along = 18, so the base runs from 12
        // to 24 with the tip at 18. TOP_CENTER on a 200px-wide view gives along = 100.
        float along = center ? (vertical ? h : w) / 2f : arrowPosition + arrowWidth / 2f;
        float half = arrowWidth / 2f;
        switch (arrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                // The base lies on the box's edge and the tip touches the view's outer edge, so
                // the triangle fills the strip the box gave up.
                path.moveTo(a, along - half);
                path.lineTo(0, along);
                path.lineTo(a, along + half);
                break;
            case RIGHT:
            case RIGHT_CENTER:
                path.moveTo(w - a, along - half);
                path.lineTo(w, along);
                path.lineTo(w - a, along + half);
                break;
            case TOP:
            case TOP_CENTER:
                path.moveTo(along - half, a);
                path.lineTo(along, 0);
                path.lineTo(along + half, a);
                break;
            default:
                path.moveTo(along - half, h - a);
                path.lineTo(along, h);
                path.lineTo(along + half, h - a);
        }
        path.close();
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        // Children are drawn after onDraw, in dispatchDraw, so they sit on top of the bubble.
        super.onDraw(canvas);
    }
}
