// Stand-in for SmartRefreshLayout's RefreshKernel (io.github.scwang90:refresh-layout-kernel): what
// a header component is given to drive its layout; it answers the layout it belongs to.
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
