package com.bramevo.international.ui.live.bizview.interaction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose bottom edge fades out while more rows lie below; its top edge never fades.
 */
public class BottomFadingEdgeRecyclerView extends RecyclerView {
    public BottomFadingEdgeRecyclerView(Context context) {
        this(context, null);
    }

    public BottomFadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFadingEdgeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
