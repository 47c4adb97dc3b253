/*
 * Backs the join page of one group, whose id is read from the fragment arguments at init. The data
 * fetch sends two independent requests, the group's info and its apply status. Their answers may
 * arrive in either order, each under its own key. requesJoinGroup and requestApplyJoinGroup post
 * the given user ids to the group's members path or its apply path, and each answers under a key
 * of its own.
 */
package com.bramevo.international.ui.group_v1.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.Group1ApplyModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * Joining a group (the page's "group_id"): the group's page ("data_group1_info") and whether the
 * user may ask to join ("data_group1_join_status"); joining on an invitation answers with the
 * group ("data_group1_join_invitation"), asking to join with 0 once asked ("data_group1_join").
 */
public class GroupJoinPresenter extends MvpPresenter {
    /**
     * groupId stays null when the page gets no arguments, and is empty when the arguments lack
     * group_id. onFetchData builds both request paths from it as read here.
     */
    private String groupId;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            groupId = fragmentArguments.getString("group_id", "");
        }
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        Group1HttpUtils.getGroupInfo(new BluedUIHttpResponse<BluedEntityA<GroupInfoModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoModel> entity) {
                // Unlike the apply-status answer, this one always reaches the view. Null stands
                // for an answer without data, so the view learns that the group could not be
                // shown.
                setDataToUI("data_group1_info", entity.hasData() ? entity.getSingleData() : null);
            }
        }, groupId, getRequestHost());
        Group1HttpUtils.getApplyStatus(new BluedUIHttpResponse<BluedEntityA<Group1ApplyModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Group1ApplyModel> entity) {
                if (entity.hasData()) {
                    setDataToUI("data_group1_join_status", entity.getSingleData());
                }
            }
        }, groupId, getRequestHost());
    }

    /**
     * gid and uids come from the caller rather than from groupId, so the caller chooses which
     * group to join.
     */
    public void requesJoinGroup(String gid, String[] uids) {
        Group1HttpUtils.joinGroup(new BluedUIHttpResponse<BluedEntityA<GroupInfoModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoModel> entity) {
                if (entity.hasData()) {
                    setDataToUI("data_group1_join_invitation", entity.getSingleData());
                }
            }
        }, gid, uids, getRequestHost());
    }

    public void requestApplyJoinGroup(String gid, String[] uids) {
        Group1HttpUtils.applyJoinGroup(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The answer's content is not read. Any answer that reaches onUIUpdate is reported
                // as 0, meaning the request was sent.
                setDataToUI("data_group1_join", 0);
            }
        }, gid, uids, getRequestHost());
    }
}
