/*
 * Lists and removes members of a group that the caller names on each call. groupMembers asks
 * Group1HttpUtils.groupMembers for the member list. groupKickout posts the chosen user ids with a
 * DELETE override. Each answer with data goes to the view under its own key, and an answer without
 * data sends nothing. No state is kept and the data fetch does nothing, so the view must call
 * groupMembers.
 */
package com.bramevo.international.ui.group_v1.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * A group's members for the member pages ("data_group1_members"), and removing some of them
 * ("data_group1_kickout", the group as it then is).
 */
public class GroupMemberPresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    public void groupMembers(String groupId) {
        // Here the group id is the first argument, while in the other Group1HttpUtils calls the
        // callback comes first.
        Group1HttpUtils.groupMembers(groupId, new BluedUIHttpResponse<BluedEntityA<Group1MembersInfoModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Group1MembersInfoModel> entity) {
                if (entity.hasData()) {
                    setDataToUI("data_group1_members", entity.getSingleData());
                }
            }
        }, getRequestHost());
    }

    public void groupKickout(String groupId, String[] uids) {
        Group1HttpUtils.groupKickout(new BluedUIHttpResponse<BluedEntityA<GroupInfoModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoModel> entity) {
                if (entity.hasData()) {
                    // The answer holds the group after the removal, so the view can redraw from it
                    // without asking for the members again.
                    setDataToUI("data_group1_kickout", entity.getSingleData());
                }
            }
        }, groupId, uids, getRequestHost());
    }
}
