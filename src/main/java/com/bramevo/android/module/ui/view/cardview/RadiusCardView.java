/*
 * Rounds each corner with its own radius by clipping what the card's children draw to a rounded
 * rectangle. changeRadius turns the dp radii into pixels and redraws; until it is called, drawing
 * is the plain CardView's.
 */
package com.bramevo.android.module.ui.view.cardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The app's rounded card: a CardView whose four corners can be rounded one by one. */
public class RadiusCardView extends CardView {

    /**
     * Eight values, x and y per corner, clockwise from top-left, in the order Path.addRoundRect
     * takes them.
     */
    private float[] radii;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radii in dp: top-left, top-right, bottom-right, bottom-left. */
    public void changeRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float d = getResources().getDisplayMetrics().density;
        // Example at density 3: changeRadius(8, 8, 0, 0) gives {24, 24, 24, 24, 0, 0, 0, 0},
        // rounding only the top corners.
        radii = new float[]{topLeft * d, topLeft * d, topRight * d, topRight * d,
                bottomRight * d, bottomRight * d, bottomLeft * d, bottomLeft * d};
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radii == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // Path and rect are reused on every draw and rebuilt from the current size, so the clip
        // follows a resize.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // The saved state is restored after the children draw, so the clip ends with them.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
