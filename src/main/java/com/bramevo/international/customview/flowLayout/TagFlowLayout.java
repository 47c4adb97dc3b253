/*
 * Fills a FlowLayout from a TagAdapter. setAdapter hooks this layout's changeAdapter to the
 * adapter's change listener. Each call to changeAdapter removes every child and asks the adapter
 * for a fresh view per position, in order.
 */
package com.bramevo.international.customview.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FlowLayout of the views of a TagAdapter, built anew whenever the adapter's data change.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            // Unhooks the previous adapter so its later notifyDataChanged calls no longer rebuild
            // this layout.
            this.adapter.setOnDataChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this::changeAdapter);
        }
        // Runs at once, so passing a null adapter leaves the layout empty.
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        if (adapter != null) {
            addTagViews(adapter);
        }
    }

    /**
     * Binding T here lets the result of getItem be passed to getView with its matching type.
     */
    private <T> void addTagViews(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) {
            addView(tags.getView(this, i, tags.getItem(i)));
        }
    }
}
