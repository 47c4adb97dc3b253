/*
 * Holds the group detail for the group info page: onInit takes it from VipGroupChatInfoFragment's
 * companion through getDetailCopy, and the page reads it back through getGroupDetail. Nothing is
 * fetched here.
 */
package com.bramevo.international.ui.group_vip.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatInfoFragment;
import com.bramevo.international.ui.group_vip.model.VipGroupDetail;

/** The group whose info page is open: the one handed to VipGroupChatInfoFragment.show. */
public class VipGroupChatInfoPresenter extends MvpPresenter {

    private VipGroupDetail groupDetail;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        // This runs once per onInit, so getGroupDetail returns null before then.
        groupDetail = VipGroupChatInfoFragment.Companion.getDetailCopy();
    }

    public VipGroupDetail getGroupDetail() {
        return groupDetail;
    }
}
