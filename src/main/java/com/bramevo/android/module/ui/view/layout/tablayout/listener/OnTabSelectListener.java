package com.bramevo.android.module.ui.view.layout.tablayout.listener;

/** Told when a tab is chosen, and when the tab already chosen is tapped again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
