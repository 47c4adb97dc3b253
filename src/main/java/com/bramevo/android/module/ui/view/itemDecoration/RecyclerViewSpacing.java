package com.bramevo.android.module.ui.view.itemDecoration;

import android.content.Context;

/**
 * The list spacing decoration of the framework, under the UI module's name: the same spacing
 * rules, reached through either import.
 */
public class RecyclerViewSpacing extends com.bramevo.android.framework.view.pulltorefresh.RecyclerViewSpacing {

    public RecyclerViewSpacing(Context context, int spacing) {
        super(context, spacing);
    }

    public RecyclerViewSpacing(Context context, int topAndBottomSpacing, int leftAndRightSpacing) {
        super(context, topAndBottomSpacing, leftAndRightSpacing);
    }

    public RecyclerViewSpacing(Context context, int topSpacing, int bottomSpacing, int leftAndRightSpacing) {
        super(context, topSpacing, bottomSpacing, leftAndRightSpacing);
    }

    public RecyclerViewSpacing(Context context, int topSpacing, int bottomSpacing, int leftAndRightSpacing,
                               int headSpacing) {
        super(context, topSpacing, bottomSpacing, leftAndRightSpacing, headSpacing);
    }
}
