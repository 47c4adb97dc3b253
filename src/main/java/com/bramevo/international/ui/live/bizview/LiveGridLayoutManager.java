/*
 * A GridLayoutManager subclass that adds no behaviour: both constructors pass the span count, and
 * optionally the orientation and reverse flag, straight to the superclass.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout of the live lists and panels.
 */
public class LiveGridLayoutManager extends GridLayoutManager {
    public LiveGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public LiveGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
