package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

/**
 * The family home page's two tabs (my family, other families): the tab it opens on and the page
 * the family list opens on. Its pages fetch their own data.
 */
public class LiveFamilyDetailPresenter extends MvpPresenter {
    public int tab = 0;
    public int current = 0;

    @Override
    public boolean isNeedRefresh() {
        return false;
    }
}
