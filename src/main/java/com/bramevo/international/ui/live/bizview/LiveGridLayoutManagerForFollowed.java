package com.bramevo.international.ui.live.bizview;

import android.content.Context;

/**
 * The grid of the live lists of followed anchors and of panel games.
 */
public class LiveGridLayoutManagerForFollowed extends LiveGridLayoutManager {
    public LiveGridLayoutManagerForFollowed(Context context, int spanCount) {
        super(context, spanCount);
    }
}
