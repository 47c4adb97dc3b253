package com.bramevo.international.ui.chat.presenter;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.chat.manager.ChatRecentPhotoManager;

/** The often-used photos page: its grid ("first_load") is the kept photos with the add cell last. */
public class OftenPhotoPresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener listener) {
        listener.onDataFetch("first_load", ChatRecentPhotoManager.get().getRecentPhotoInfoList());
    }
}
