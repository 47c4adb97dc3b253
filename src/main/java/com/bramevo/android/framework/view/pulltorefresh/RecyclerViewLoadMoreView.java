/*
 * Describes the load-more footer for the adapter library's LoadMoreView: the footer layout, plus
 * the loading and failure view ids inside it.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import com.bramevo.android.framework.R;
import com.bramevo.library.adapter.base.loadmore.LoadMoreView;

public final class RecyclerViewLoadMoreView extends LoadMoreView {

    @Override public int getLayoutId() {
        return R.layout.layout_recyclerview_load_more;
    }

    @Override public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override public int getLoadEndViewId() {
        // No end view id is given, and isLoadEndGone reports the end state as gone.
        return 0;
    }

    @Override public boolean isLoadEndGone() {
        return true;
    }
}
