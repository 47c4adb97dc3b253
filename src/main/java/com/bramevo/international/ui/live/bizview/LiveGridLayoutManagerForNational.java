package com.bramevo.international.ui.live.bizview;

import android.content.Context;

/**
 * The grid of the live lists of rooms by country, party and family.
 */
public class LiveGridLayoutManagerForNational extends LiveGridLayoutManager {
    public LiveGridLayoutManagerForNational(Context context, int spanCount) {
        super(context, spanCount);
    }
}
