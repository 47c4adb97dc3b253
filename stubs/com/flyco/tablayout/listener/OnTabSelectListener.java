// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout:FlycoTabLayout_Lib): told
// when a tab is selected, or tapped again while selected. The gift panels' tab rows take the
// project's OnTabSelectListener, which has the same two calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener extends com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
