/*
 * Draws one thin bar per photo in a row and lights the bar at selectedIndex. setImgCount rebuilds
 * the bars and re-applies the kept index, while setSelectedIndex only recolours, so the index may
 * be set before or after the count.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The photo counter of a card: one bar per photo (none for a single photo), the shown photo's bar
 * bright.
 */
public class ItemCardImgIndexLayout extends LinearLayout {

    /**
     * Kept across setImgCount; an index outside 0..count-1 leaves every bar dim.
     */
    private int selectedIndex;

    public ItemCardImgIndexLayout(Context context) {
        this(context, null);
    }

    public ItemCardImgIndexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemCardImgIndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setImgCount(int count) {
        removeAllViews();
        // Zero or one photo leaves the row empty.
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View bar = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(2 * density);
            bar.setBackground(shape);
            // Width 0 with weight 1 splits the row equally among the bars, each 3 dp tall.
            LayoutParams params = new LayoutParams(0, (int) (3 * density), 1f);
            params.setMarginStart((int) (2 * density));
            params.setMarginEnd((int) (2 * density));
            addView(bar, params);
        }
        // New bars have no colour until this runs.
        setSelectedIndex(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Opaque white for the selected bar, white at about 40% alpha for the rest; each
        // background is the GradientDrawable made in setImgCount.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == index ? 0xFFFFFFFF : 0x66FFFFFF);
        }
    }
}
