package com.bramevo.international.ui.live.fragment;

/**
 * The family list's worldwide tab: the ranking of all families, as the family ranking page shows
 * it.
 */
public class LiveGlobalFamilyListFragment extends LiveFamilyRankFragment {

    /** Whether the ranking has been fetched (the list page refreshes a tab shown for the first time). */
    public boolean getPageInit() {
        return peekPresenter() != null && !getPresenter().isNoCacheData();
    }
}
