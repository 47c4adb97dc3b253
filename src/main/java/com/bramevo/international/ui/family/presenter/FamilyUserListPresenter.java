/*
 * Loads the members of the family from the arguments and runs two actions on them: handing over
 * the leadership and muting. onInit must have found "model" first, because every request reads its
 * family_id or group_id. Without it the fetch ends as failed and the actions return silently. Both
 * actions share actionResponse, which posts "code_action" once per request: the users acted on
 * after success, or an empty list after failure.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyUserListModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The members of a family ("model" and "extra" of the arguments), grouped by role, under
 * "user_data_refresh"; handing the family to another member and muting members in the family's
 * group chat answer under "code_action" (the users acted on; an empty list when it failed).
 */
public class FamilyUserListPresenter extends MvpPresenter {

    private MyFamilyModel familyModel;
    private MyFamilyExtra familyExtra;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            familyModel = (MyFamilyModel) fragmentArguments.getSerializable("model");
            familyExtra = (MyFamilyExtra) fragmentArguments.getSerializable("extra");
        }
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    public MyFamilyExtra getFamilyExtra() {
        return familyExtra;
    }

    @Override
    public void onFetchData(final IFetchDataListener listener) {
        // The listener is told the fetch failed, so the page stops waiting and no request goes
        // out.
        if (familyModel == null) {
            listener.onEndFetch(false);
            return;
        }
        FamilyHttpUtils.getFamilyUserList(new BluedUIHttpResponse<BluedEntityA<FamilyUserListModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyUserListModel> result) {
                // An answer without members delivers nothing, but onEndFetch below still reports
                // whether the request succeeded.
                if (result != null && result.hasData()) {
                    listener.onDataFetch("user_data_refresh", result.data);
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, getRequestHost(), familyModel.family_id);
    }

    /** Makes member uid the family's leader. */
    public void transferOwner(final String uid) {
        if (familyModel == null) {
            return;
        }
        // The single uid is wrapped in a list so this answer has the same shape as the mute
        // answer.
        FamilyHttpUtils.transferFamilyOwner(actionResponse(Collections.singletonList(uid)), familyModel.family_id, uid, getRequestHost());
    }

    /** Mutes the members uids in the family's group chat. */
    public void muteUsers(final List<Long> uids) {
        if (familyModel == null) {
            return;
        }
        // Muting targets the family's group chat, so it sends group_id as a string, not family_id.
        FamilyHttpUtils.muteUsers(actionResponse(uids), String.valueOf(familyModel.group_id), uids, getRequestHost());
    }

    /**
     * users is copied into a new list for each answer, so later changes to the caller's list do
     * not change what the view received.
     */
    private BluedUIHttpResponse<BluedEntityA<Object>> actionResponse(final List<?> users) {
        return new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                setDataToUI("code_action", new ArrayList<>(users));
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // An empty list marks failure; the base failure handling still runs and its result
                // is returned.
                setDataToUI("code_action", new ArrayList<>());
                return super.onUIFailure(errorCode, errorMessage);
            }
        };
    }
}
