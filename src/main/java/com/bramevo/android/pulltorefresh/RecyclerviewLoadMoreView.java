package com.bramevo.android.pulltorefresh;

import com.bramevo.android.framework.R;
import com.bramevo.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row for BaseQuickAdapter lists: a spinner while loading, a failure view to
 * tap, and nothing at the end.
 */
public final class RecyclerviewLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
