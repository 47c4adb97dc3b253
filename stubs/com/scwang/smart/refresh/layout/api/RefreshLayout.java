// Stand-in for SmartRefreshLayout's RefreshLayout (io.github.scwang90:refresh-layout-kernel): the
// refresh layout as its listeners and header components see it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
