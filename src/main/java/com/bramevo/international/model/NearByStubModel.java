package com.bramevo.international.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * Asks the home page's nearby tab to show one of its pages ("goto_nearby_stub_tab"): whether the
 * page refreshes, and the page's index.
 */
@NotProguard
public class NearByStubModel {
    public boolean isRefresh;
    public int tabIndex;

    public NearByStubModel(boolean isRefresh, int tabIndex) {
        this.isRefresh = isRefresh;
        this.tabIndex = tabIndex;
    }
}
