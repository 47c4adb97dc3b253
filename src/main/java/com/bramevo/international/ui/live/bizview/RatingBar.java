/*
 * Shows a rating as a row of five image views whose pictures come from three drawables: filled,
 * half and empty. setStar clamps and stores the value, then picks a drawable for each child. Each
 * drawable setter re-applies the stored value, so the setters and setStar may be called in any
 * order.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars in a row: setStar(n) shows floor(n) full stars, a half star for a remainder of a half
 * or more, and empty stars for the rest, with the drawables set for each kind.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The five children are created once here; setStar casts getChildAt(0..4) to ImageView,
        // which holds only while these are the layout's first five children.
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context));
        }
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        starEmptyDrawable = drawable;
        setStar(star);
    }

    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
        setStar(star);
    }

    public void setStarHalfDrawable(Drawable drawable) {
        starHalfDrawable = drawable;
        setStar(star);
    }

    public void setStar(float star) {
        // Out-of-range input is clamped: 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        int full = (int) this.star;
        // Example: 3.6 gives full 3 and half true, so stars 0-2 are filled, star 3 is half and
        // star 4 is empty. 3.4 gives no half star. At 5, i never equals full inside the loop.
        boolean half = this.star - full >= 0.5f;
        for (int i = 0; i < STAR_COUNT; i++) {
            Drawable drawable;
            if (i < full) {
                drawable = starFillDrawable;
            } else if (i == full && half) {
                drawable = starHalfDrawable;
            } else {
                drawable = starEmptyDrawable;
            }
            ((ImageView) getChildAt(i)).setImageDrawable(drawable);
        }
    }
}
