package com.bramevo.android.framework.mvp;

import com.bramevo.android.core.net.IRequestHost;

/**
 * A list screen driven by a BasePresenter: told of each result by a code, of the end of a load
 * and of whether more pages follow.
 */
public interface BaseListView {
    void onLoadFinish();

    void onLoadMoreView(boolean hasMore);

    void onPresenterResult(int resultCode, Object... args);

    IRequestHost getRequestHost();
}
