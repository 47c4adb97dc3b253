/*
 * Loads a group's members for the at-member picker and pushes results to the view under two tags.
 * "data_group1_members" carries the full list and "group_member_search" carries keyword results. A
 * list with members is kept in membersInfo, so getCacheGroupMembers reuses it and calls
 * groupMembers only when it is missing or empty. When the group-create-owner argument is true, an
 * all-members entry is put at the head of each freshly loaded list.
 */
package com.bramevo.international.ui.group_v1.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.List;

public class SelectAtGroupMemberPresenter extends MvpPresenter {

    public static final String LOADING_TYPE = "at_group_member";

    /**
     * Read once in onCreate; stays false when no arguments are given.
     */
    public boolean groupCreateOwner;
    /**
     * Replaced only when a response has data, so a reload that fails or comes back empty leaves
     * the previous value in place.
     */
    public Group1MembersInfoModel membersInfo;
    /**
     * Created lazily and then reused, so the same instance is inserted into each newly loaded
     * list.
     */
    public Group1MembersModel allMember;

    @Override
    public void onCreate(FragmentActivity activity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(activity, arguments, savedInstanceState);
        if (arguments != null) {
            groupCreateOwner = arguments.getBoolean("group_create_owner");
        }
    }

    /**
     * Both fetch hooks are empty; loading happens only through the explicit calls below.
     */
    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    public void getCacheGroupMembers(String groupId) {
        if (membersInfo != null) {
            if (membersInfo.group_member != null && membersInfo.group_member.size() > 0) {
                setDataToUI("data_group1_members", membersInfo);
                return;
            }
        }
        groupMembers(groupId);
    }

    public void groupMembers(String groupId) {
        DialogUtils.getLoadingDialog(getHostActivity());
        Group1HttpUtils.groupMembers(groupId, new BluedUIHttpResponse<BluedEntityA<Group1MembersInfoModel>>(getRequestHost()) {
            // 0 means data was stored, 1 that the response had no data, 2 that the request failed;
            // onUIStart resets it to 0 for each request.
            private int failureState = 0;

            @Override
            public void onUIUpdate(BluedEntityA<Group1MembersInfoModel> bluedEntityA) {
                if (bluedEntityA.hasData()) {
                    membersInfo = bluedEntityA.getSingleData();
                } else {
                    failureState = 1;
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String message) {
                failureState = 2;
                return super.onUIFailure(errorCode, message);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                failureState = 0;
                showDataLoading(LOADING_TYPE);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The all-members entry is added only while failureState is still 0.
                if (groupCreateOwner && failureState == 0 && membersInfo.group_member != null) {
                    if (allMember == null) {
                        allMember = new Group1MembersModel();
                        allMember.isAllMember = true;
                        allMember.uid = "000000";
                        allMember.name = ResourceUtils.getString(R.string.all_members);
                    }
                    // Inserted at index 0 so it shows first.
                    membersInfo.group_member.add(0, allMember);
                }
                // The list is pushed even after a failure, so the dispatcher shows the no-member
                // state when it is null or empty.
                setDataToUI("data_group1_members", membersInfo);
                // The loading indicator is dismissed with a success flag that is true only when
                // failureState is still 0.
                dismissDataLoading(LOADING_TYPE, (failureState == 0));
            }
        }, getRequestHost());
    }

    public void searchMembers(String groupId, String key) {
        Group1HttpUtils.searchGroupMember(groupId, key, new BluedUIHttpResponse<BluedEntityA<Group1MembersModel>>(getRequestHost()){
            // A new holder exists per request; it stays null unless the response has data, so an
            // empty or failed search pushes null and the dispatcher shows the no-result state.
            private List<Group1MembersModel> searchResults;

            @Override
            public void onUIUpdate(BluedEntityA<Group1MembersModel> bluedEntityA) {
                if (bluedEntityA.hasData()) {
                    searchResults = bluedEntityA.data;
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                setDataToUI("group_member_search", searchResults);
            }

            @Override
            public boolean onUIFailure(int errorCode, String message) {
                return super.onUIFailure(errorCode, message);
            }
        });
    }


}
