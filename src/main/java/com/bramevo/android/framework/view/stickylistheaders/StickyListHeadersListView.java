/*
 * A ListView subclass that adds nothing of its own: each of its three constructors passes its
 * arguments straight to the matching ListView constructor, so it behaves as a plain ListView.
 */
package com.bramevo.android.framework.view.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the grouped lists (my groups): a ListView.
 */
public class StickyListHeadersListView extends ListView {

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
