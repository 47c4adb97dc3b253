package com.bramevo.international.ui.login_register.presenter;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

/**
 * Presenter of the area code picker: the list is built on the page from the phone number
 * library (AreaUtils), so fetching only tells the page to fill it under "area_code_init_data".
 */
public class AreaCodePresener extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        setDataToUI("area_code_init_data");
    }
}
