/*
 * Holds the family for a violation-record screen without loading anything itself. onCreate takes
 * the family from the "model" Serializable argument, setFamilyModel can replace it, and
 * getFamilyModel hands it to callers. Both fetch callbacks are empty, so this presenter sends the
 * list no data and no end-of-fetch signal.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.MyFamilyModel;

public class LiveFamilyViolationRecordPresenter extends MvpPresenter {

    public MyFamilyModel familyModel;

    @Override
    public void onCreate(FragmentActivity activity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(activity, arguments, savedInstanceState);

        if (arguments != null) {
            familyModel = (MyFamilyModel) arguments.getSerializable("model");
        }
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {

    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {

    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }
}
