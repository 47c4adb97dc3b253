/*
 * Supplies a RecyclerView as the refreshable view and lets a pull start only when the list cannot
 * scroll further up.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that refreshes when pulled down from its top. */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView list = new RecyclerView(context);
        // This turns off the RecyclerView's own edge glow when it is pulled past its top.
        list.setOverScrollMode(OVER_SCROLL_NEVER);
        return list;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // The list is at its top when canScrollVertically(-1) is false. This includes an empty
        // list.
        return !getRefreshableView().canScrollVertically(-1);
    }
}
