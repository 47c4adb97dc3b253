/*
 * A badge TextView whose background is a single GradientDrawable, built in the constructor with a
 * fixed red fill and rounded corners; setStrokeWidth changes that same drawable in place.
 */
package com.bramevo.android.module.ui.view.layout.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A tab's badge: a round red background with an optional white outline (stroke width in dp). */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable badge = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badge.setColor(0xFFFF2B46);
        // A radius of 8dp gives a badge 16dp tall fully round ends.
        badge.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(badge);
    }

    public void setStrokeWidth(int strokeWidth) {
        // The dp width is scaled by density and cut to whole pixels, so 1dp at density 2.75 gives
        // 2px.
        badge.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), 0xFFFFFFFF);
    }
}
