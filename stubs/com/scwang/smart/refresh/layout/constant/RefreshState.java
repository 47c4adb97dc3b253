// Stand-in for SmartRefreshLayout's RefreshState (io.github.scwang90:refresh-layout-kernel): the
// states a refresh layout passes through.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoadMore,
    Loading,
    LoadFinish
}
