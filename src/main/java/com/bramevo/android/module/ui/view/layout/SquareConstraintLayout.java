/*
 * Measures a ConstraintLayout as a square whose side is the width the parent offers, so the height
 * spec the parent gives is ignored.
 */
package com.bramevo.android.module.ui.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as tall as it is wide. */
public class SquareConstraintLayout extends ConstraintLayout {

    public SquareConstraintLayout(Context context) {
        super(context);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize takes the offered size under AT_MOST or EXACTLY and
        // gives 0 under UNSPECIFIED, so an unbounded width yields a 0 by 0 layout.
        int width = getDefaultSize(0, widthMeasureSpec);
        int exact = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Passing one EXACTLY spec for both sides forces the children to be laid out inside a
        // width by width box.
        super.onMeasure(exact, exact);
    }
}
