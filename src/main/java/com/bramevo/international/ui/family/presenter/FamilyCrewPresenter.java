/*
 * Shows the members of the user's family and carries out the page's member actions. onInit takes
 * the family and the extra from the arguments; each request needs the family and does nothing
 * without it, and the fetch then ends as failed. onFetchData loads only the first page of
 * collection 5. It posts the list through the fetch listener and the collection's extra through
 * setDataToUI, keeping the extra's kick_out_count. Successful removals count that number down, and
 * every action reports its outcome to the page through setDataToUI keys rather than the listener.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCrewModel;

/**
 * The members of the family given under "model" ("extra": the user's place in it): the family's
 * collection of type 5 as "DATA_LIVE_FAMILY_CREW", its extra as "DATA_LIVE_FAMILY_CREW_EXTRA";
 * removing a member, inviting, challenging the leader and leaving answer under
 * "DATA_LIVE_FAMILY_CREW_REMOVE(_ERROR)", "DATA_LIVE_FAMILY_CREW_PK(_ERROR)" and
 * "DATA_LIVE_FAMILY_CREW_EXIT".
 */
public class FamilyCrewPresenter extends MvpPresenter {
    static final int COLLECTION = 5;

    private MyFamilyModel familyModel;
    private MyFamilyExtra familyExtra;
    /** The removals the user has left, from the list's extra. */
    private int kickOutCount;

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

    public int getKickOutCount() {
        return kickOutCount;
    }

    @Override
    public void onFetchData(final IFetchDataListener listener) {
        // Without a family the fetch ends as failed at once.
        if (familyModel == null) {
            listener.onEndFetch(false);
            return;
        }
        // The request always asks for page 1 and never calls onMoreData, so the list stays one
        // page long.
        FamilyHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyCrewModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyCrewModel, FamilyCollectionExtra> result) {
                listener.onDataFetch("DATA_LIVE_FAMILY_CREW", result.data);
                // A missing extra leaves kickOutCount as it was and posts no extra.
                if (result.extra != null) {
                    kickOutCount = result.extra.kick_out_count;
                    setDataToUI("DATA_LIVE_FAMILY_CREW_EXTRA", result.extra);
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, getRequestHost(), familyModel.family_id, COLLECTION, 1);
    }

    /** Family operation status (4: invite) for the users userId (comma-separated), record applyId. */
    public void handleInvate(int status, String userId, long applyId) {
        if (familyModel == null) {
            return;
        }
        FamilyHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                // Failures of this call are posted under the removal-error key with their code,
                // then passed on to the base handling.
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE_ERROR", errorCode);
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
            }
        }, getRequestHost(), familyModel.family_id, status, userId, applyId);
    }

    /** Removes member uid (operation action, 16); one removal fewer is left. */
    public void expelMember(int action, final String uid) {
        if (familyModel == null) {
            return;
        }
        // Removal goes through the invitation call, with action as the operation and -1 for no
        // record.
        FamilyHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE_ERROR", errorCode);
                // these codes are told by the page's error dialog
                if (errorCode == 403028 || errorCode == 403005 || errorCode == 403044) {
                    return true;
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                // The count of removals left goes down locally and never below 0. For example,
                // from 1 a removal leaves 0, and a further removal still leaves 0 until the next
                // fetch reads the extra again.
                if (kickOutCount > 0) {
                    kickOutCount--;
                }
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE", uid);
            }
        }, getRequestHost(), familyModel.family_id, action, uid, -1L);
    }

    /** Votes action (3: challenge the leader) on target, the family's default operation with a vote. */
    public void sendVote(final int action, final String target) {
        if (familyModel == null) {
            return;
        }
        // Operation 9 carries the vote, followed by the action and its target.
        FamilyHttpUtils.INSTANCE.operateFamily(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                // The code goes to the page under the vote-error key before the base handling.
                setDataToUI("DATA_LIVE_FAMILY_CREW_PK_ERROR", errorCode);
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                // Action 0 reports the target as removed and action 3 as challenged; any other
                // action succeeds without posting anything.
                if (action == 0) {
                    setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE", target);
                }
                if (action == 3) {
                    setDataToUI("DATA_LIVE_FAMILY_CREW_PK", target);
                }
            }
        }, getRequestHost(), familyModel.family_id, 9, action, target);
    }

    /** Leaves the family; the page closes when the answer comes, whatever it is. */
    public void exitFamily() {
        if (familyModel == null) {
            return;
        }
        FamilyHttpUtils.INSTANCE.exitFamily(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // Posting here rather than in onUIUpdate reaches the page after either outcome,
                // and the posted value tells which one it was.
                setDataToUI("DATA_LIVE_FAMILY_CREW_EXIT", success, false);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
            }
        }, getRequestHost(), familyModel.family_id);
    }
}
