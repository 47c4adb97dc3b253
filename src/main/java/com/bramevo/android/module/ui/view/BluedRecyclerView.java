/*
 * A RecyclerView subclass that adds no behaviour. Its three constructors pass straight to the
 * superclass, so it can be built in code or inflated from XML.
 */
package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The app's RecyclerView. */
public class BluedRecyclerView extends RecyclerView {

    public BluedRecyclerView(Context context) {
        super(context);
    }

    public BluedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
