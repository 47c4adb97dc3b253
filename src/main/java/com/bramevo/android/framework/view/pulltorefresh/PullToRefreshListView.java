/*
 * Supplies a ListView as the refreshable view and tells the base when it may start a pull. The
 * view registers itself as the list's scroll listener. It works out whether the last rows are on
 * screen, calls the OnLastItemVisibleListener when scrolling comes to rest there, and passes every
 * event on to the scroll listener set through this class.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that refreshes when pulled down. Its scroll listener (setOnScrollListener) is still
 * told of scrolls, and an OnLastItemVisibleListener is told when the last row comes into view.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    /**
     * This is the caller's listener. The list's own listener slot holds this view, which forwards
     * to it.
     */
    private AbsListView.OnScrollListener onScrollListener;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshListView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
        init();
    }

    private void init() {
        // The list reports scrolls to this view only. Setting another listener directly on the
        // list would bypass the last-item detection.
        getRefreshableView().setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        // The list gets android's standard list id, so code that looks a list up by that id finds
        // it.
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        if (list.getCount() == 0 || list.getChildCount() == 0) {
            // An empty or not yet laid-out list counts as at its top, so it can still be pulled.
            return true;
        }
        // The first row must be position 0 and its top must not have scrolled above the list's top
        // padding.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    /** Shows this view instead of the list while the list has no rows. */
    public void setEmptyView(View emptyView) {
        // A view can have only one parent, so the empty view is detached from any current parent
        // before it is added here.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        // Adding it to the wrapper lets it fill the same space as the list. The list's own
        // setEmptyView then switches between the two.
        getRefreshableViewWrapper().addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getRefreshableView().setEmptyView(emptyView);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first row 10, 5 visible rows and 16 rows in all give 15 >= 15, which is true.
        // At most one row may still lie past the visible ones.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checking only when scrolling comes to rest gives one call per stop rather than one per
        // scroll step.
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
            onLastItemVisibleListener.onLastItemVisible();
        }
        // The caller's listener is told after the last-item listener.
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
