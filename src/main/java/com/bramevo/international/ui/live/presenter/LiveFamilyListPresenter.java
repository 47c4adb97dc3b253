/*
 * Holds the family list page's arguments and loads the family home information, from which only
 * the banners are passed on. getExtraData and getBannerData make the same request and differ in
 * one step: the first also tells the view whether to show the worldwide tab. Every answer, good or
 * failed, ends with DATA_LIVE_FAMILY_FINISH_REFRESH sent to the view.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.live.model.LiveFamilyHomeModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;

/**
 * The family list page (worldwide and local tabs): its arguments "visible_title" (default true)
 * and "current" (the tab it opens on), and the banners above the tabs (DATA_LIVE_FAMILY_BANNER).
 * getExtraData answers DATA_LIVE_FAMILY_NEED_GLOBAL once the page's extra information has come,
 * and the page then builds its tabs.
 */
public class LiveFamilyListPresenter extends MvpPresenter {
    public boolean showGlobal = true;
    public int current = 0;
    private boolean visibleTitle = true;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            // A missing key gives the same value as the field's initial one: true for the title,
            // tab 0.
            visibleTitle = fragmentArguments.getBoolean("visible_title", true);
            current = fragmentArguments.getInt("current", 0);
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean getVisibleTitle() {
        return visibleTitle;
    }

    public void getExtraData() {
        getHomeInfo(true);
    }

    public void getBannerData() {
        getHomeInfo(false);
    }

    private void getHomeInfo(final boolean tellTabs) {
        LiveHttpUtils.getFamilyHomeInfo(new BluedUIHttpResponse<BluedEntityA<LiveFamilyHomeModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveFamilyHomeModel> entity) {
                LiveFamilyHomeModel home = entity == null ? null : entity.getSingleData();
                // Banners are sent only when the list has entries, and as a copy; an empty or
                // missing list sends nothing.
                if (home != null && home.banners != null && !home.banners.isEmpty()) {
                    setDataToUI("DATA_LIVE_FAMILY_BANNER", new ArrayList<>(home.banners));
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // onUIFinish runs on failure too, so the tab decision and the finish notice reach
                // the view even when no banners came.
                if (tellTabs) {
                    setDataToUI("DATA_LIVE_FAMILY_NEED_GLOBAL", showGlobal, false);
                }
                setDataToUI("DATA_LIVE_FAMILY_FINISH_REFRESH", 2, false);
            }
        }, getRequestHost());
    }
}
