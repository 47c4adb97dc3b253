/*
 * Fetches the applications to the family passed in the "model" argument and lets the view answer
 * them or send invitations. onFetchData marks the presenter initialized and hands the list to the
 * fetch listener under "DATA_LIVE_FAMILY_APPLY"; handleApplyOrVote answers one record and reports
 * back through setDataToUI. Every request reads the family id from familyModel, so onCreate must
 * have found a MyFamilyModel under "model" before any of them is made.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The applications to join a family (its collection type 1), with the leader's answers to them
 * and invitations sent from the same page. Like the invitations page, it fetches when its tab
 * first shows (LiveFamilyMemberManagerlFragment refreshes it), not on its own.
 */
public class LiveFamilyApplyPresenter extends MvpPresenter {

    public MyFamilyModel familyModel;

    /**
     * Becomes true when onFetchData starts, before any answer, so it stays true even if that
     * request fails.
     */
    public boolean initialized = false;

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            familyModel = (MyFamilyModel) argument.getSerializable("model");
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean isInit() {
        return initialized;
    }

    @Override
    public void onFetchData(final IFetchDataListener dataListener) {
        initialized = true;
        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyApplyModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                // Runs after super for success and failure alike, so the listener hears the end of
                // every fetch.
                dataListener.onEndFetch(isSuccess);
            }

            @Override
            public void onUIUpdate(BluedEntity<FamilyApplyModel, FamilyCollectionExtra> result) {
                dataListener.onDataFetch("DATA_LIVE_FAMILY_APPLY", result.data);
            }
        }, getRequestHost(), familyModel.family_id, 1, 1);
    }

    /** Agrees to (type 12) or rejects (type 11) the application recordId. */
    public void handleApplyOrVote(final int type, final long recordId) {
        FamilyHttpUtils.handleApplyOrVote(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                // The answer echoes the record id and type that were sent, so the view can tell
                // which application was handled.
                FamilyHandleApplyModel handled = new FamilyHandleApplyModel();
                handled.record_Id = recordId;
                handled.type = type;
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY", handled);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR", errorCode);
                // Returns true without calling super, so the superclass's failure handling is
                // skipped for this request and the view gets only the error code.
                return true;
            }
        }, getRequestHost(), familyModel.family_id, type, recordId);
    }

    /** Invites the users "uid,uid" (handle 4). */
    public void handleInvate(int handle, String userIds, long inviteId) {
        LiveHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {
            // The answer is ignored, so the view gets nothing from this presenter for this
            // request.
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
            }
        }, getRequestHost(), familyModel.family_id, handle, userIds, inviteId);
    }
}
