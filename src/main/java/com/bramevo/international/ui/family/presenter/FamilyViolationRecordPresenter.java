package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;

/**
 * The violation record page of the family given under "model": it loads nothing itself, its
 * month and recent pages get the family.
 */
public class FamilyViolationRecordPresenter extends MvpPresenter {

    private FamilyModel familyModel;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            familyModel = (FamilyModel) fragmentArguments.getSerializable("model");
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public FamilyModel getFamilyModel() {
        return familyModel;
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }
}
