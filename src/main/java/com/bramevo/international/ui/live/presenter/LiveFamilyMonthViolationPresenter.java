/*
 * Loads a family's month-level violation data in one request and hands it to the MVP screen's
 * fetch listener. onCreate takes the family from the "model" Serializable argument. onFetchData
 * marks the presenter initialized and requests that family's family_id with the fixed values 4 and
 * 1. The update callback delivers the data under the month-violations key and reports whether more
 * exists, and the finish callback closes the fetch with its success flag. Load-more does nothing,
 * so this list never pages.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyMonthViolationModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

public class LiveFamilyMonthViolationPresenter extends MvpPresenter {

    /**
     * Set on the first fetch and read through isInit, so a caller can tell whether data has been
     * requested yet.
     */
    public boolean initialized = false;
    public MyFamilyModel familyModel;

    @Override
    public void onCreate(FragmentActivity activity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(activity, arguments, savedInstanceState);

        if (arguments != null) {
            // Without arguments familyModel stays null until setFamilyModel is called, and it must
            // be set before any fetch because getMyFamily reads family_id from it.
            familyModel = (MyFamilyModel) arguments.getSerializable("model");
        }
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean isInit() {
        return initialized;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        initialized = true;
        getMyFamily(listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {

    }

    public void getMyFamily(IFetchDataListener fetchListener) {
        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyMonthViolationModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyMonthViolationModel, FamilyCollectionExtra> entity) {
                if (fetchListener != null) {
                    fetchListener.onDataFetch("DATA_LIVE_FAMILY_MONTH_VIOLATIONS", entity.data);
                    // Only a hasmore value of exactly 1 reports more data; 0 or any other value
                    // reports none.
                    fetchListener.onMoreData(entity.extra.hasmore == 1);
                }
            }

            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                if (fetchListener != null) {
                    fetchListener.onEndFetch(isSuccess);
                }
            }

        }, getRequestHost(), familyModel.family_id,4,1);
    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }
}
