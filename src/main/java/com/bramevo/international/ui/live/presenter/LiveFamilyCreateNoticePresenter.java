/*
 * Presenter for a screen that only shows a family-creation config passed in its arguments. It
 * fetches nothing; its data is the FamilyCreateConfigModel read once in onCreate and returned by
 * getModel.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;

public class LiveFamilyCreateNoticePresenter extends MvpPresenter {

    public FamilyCreateConfigModel config;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            // Stays null when there are no arguments or they lack a "config" entry, so callers of
            // getModel must handle null.
            config = (FamilyCreateConfigModel) argument.getSerializable("config");

        }
    }

    public FamilyCreateConfigModel getModel() {
        return config;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }
}
