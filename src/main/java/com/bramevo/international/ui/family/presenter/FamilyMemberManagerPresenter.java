/*
 * Keeps the family and the user's role from the page arguments for the tabs to read; it loads
 * nothing and asks for no refresh.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;

/**
 * The family's member management page: the family ("model") and the user's role in it
 * ("extra") that its tabs (applications, invitations) are opened with.
 */
public class FamilyMemberManagerPresenter extends MvpPresenter {
    private FamilyModel familyModel;
    private MyFamilyExtra familyExtra;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            // Both stay null when the arguments are missing or lack these keys, and the getters
            // then return null.
            familyModel = (FamilyModel) fragmentArguments.getSerializable("model");
            familyExtra = (MyFamilyExtra) fragmentArguments.getSerializable("extra");
        }
    }

    /**
     * With false the page never reloads by itself, so the family held is only what the arguments
     * carried.
     */
    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public FamilyModel getFamilyModel() {
        return familyModel;
    }

    public MyFamilyExtra getFamilyExtra() {
        return familyExtra;
    }
}
