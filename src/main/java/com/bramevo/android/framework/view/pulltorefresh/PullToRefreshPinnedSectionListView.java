/*
 * Adds nothing to PullToRefreshListView. Each of its four constructors hands its arguments to the
 * matching parent constructor, so all behaviour is the parent's.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh list of the sectioned lists: a {@link PullToRefreshListView}.
 */
public class PullToRefreshPinnedSectionListView extends PullToRefreshListView {

    public PullToRefreshPinnedSectionListView(Context context) {
        super(context);
    }

    public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshPinnedSectionListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshPinnedSectionListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }
}
