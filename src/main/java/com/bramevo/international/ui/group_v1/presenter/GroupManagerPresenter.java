/*
 * Loads the join requests of one group for the member-management page. The group arrives
 * serialized in the fragment arguments at init. The data fetch uses its group_id to call
 * Group1HttpUtils.groupApplications and passes the answer's whole data list to the view.
 */
package com.bramevo.international.ui.group_v1.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * The management pages of a group: for the member manager (its "group_info_data"), the users who
 * asked to join ("data_group1_apply_list"); the notice manager asks it for nothing.
 */
public class GroupManagerPresenter extends MvpPresenter {
    /**
     * Null when no arguments came or they lack group_info_data. The cast throws if that key holds
     * something other than a GroupInfoModel.
     */
    private GroupInfoModel groupInfo;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            groupInfo = (GroupInfoModel) fragmentArguments.getSerializable("group_info_data");
        }
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        // Without a group no request is sent, and the view gets no key at all.
        if (groupInfo == null) {
            return;
        }
        Group1HttpUtils.groupApplications(new BluedUIHttpResponse<BluedEntityA<Group1MembersModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Group1MembersModel> entity) {
                // The whole data list is passed, not just its first item. An empty list still
                // reaches the view; only a missing list is dropped.
                if (entity.data != null) {
                    setDataToUI("data_group1_apply_list", entity.data);
                }
            }
        }, groupInfo.group_id, getRequestHost());
    }
}
