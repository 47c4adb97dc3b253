/*
 * Presenter for a family's crew list and crew actions, all keyed by the family_id of the
 * MyFamilyModel read from the arguments in onCreate or set through setFamilyModel. A fetch goes
 * through getCrew, which passes both the member list and the response extra to the fetch listener.
 * handleInvate, sendVote, exitFamily and expelMember each send one request and report results or
 * error codes to the view with setDataToUI. Only getCrew checks the model for null, so the model
 * must be set before any action method is called.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.model.FamilyCrewModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFamilyCrewPresenter extends MvpPresenter {

    public MyFamilyModel familyModel;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
        getCrew(iFetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {
    }

    /**
     * Every failure code is reported under DATA_LIVE_FAMILY_CREW_REMOVE_ERROR; a success publishes
     * nothing.
     */
    public void handleInvate(int status, String userId, long applyId) {
        LiveHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE_ERROR", errorCode);
                // For 403005 the callback returns false without calling the base failure handler;
                // every other code falls through to it.
                if (errorCode == 403005) {
                    return false;
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {

            }
        }, getRequestHost(), familyModel.family_id, status, userId, applyId);
    }

    public void sendVote(final int action, final String inviteID) {
        LiveHttpUtils.sendVote(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                setDataToUI("DATA_LIVE_FAMILY_CREW_PK_ERROR", errorCode);
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                // Only actions 0 and 3 notify the view on success, sending the invite ID under the
                // REMOVE or PK key; any other action succeeds silently.
                if (action == 0) {
                    setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE", inviteID);
                }
                if (action == 3) {
                    setDataToUI("DATA_LIVE_FAMILY_CREW_PK", inviteID);
                }
            }
        }, getRequestHost(), familyModel.family_id, action, inviteID);
    }

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            familyModel = (MyFamilyModel) argument.getSerializable("model");
        }
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }

    public void exitFamily() {
        LiveHttpUtils.exitFamily(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            // The exit outcome, success or not, is sent with a trailing false argument; the
            // response body is ignored.
            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                setDataToUI("DATA_LIVE_FAMILY_CREW_EXIT", isSuccess, false);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {

            }
        }, getRequestHost(), familyModel.family_id);
    }


    /**
     * Uses the same handleInvate endpoint as handleInvate above, passing action and inviteID where
     * status and user ID go, with a fixed apply ID of -1.
     */
    public void expelMember(final int action, final String inviteID) {
        LiveHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE_ERROR", errorCode);
                // Each failure code is reported to the view first. For 403028, 403005 and 403044
                // the callback then returns true without calling the base handler.
                if (errorCode == 403028) {
                    return true;
                }
                if (errorCode == 403005) {
                    return true;
                }
                if (errorCode == 403044) {
                    return true;
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                setDataToUI("DATA_LIVE_FAMILY_CREW_REMOVE", inviteID);
            }
        }, getRequestHost(), familyModel.family_id, action, inviteID, -1L);
    }

    /**
     * Does nothing when no family model is set, and in that case the listener never receives
     * onEndFetch.
     */
    public void getCrew(final IFetchDataListener dataListener) {

        if (familyModel != null) {
            LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyCrewModel, FamilyCollectionExtra>>(getRequestHost()) {
                @Override
                public void onUIFinish(boolean isSuccess) {
                    super.onUIFinish(isSuccess);
                    if (dataListener != null) {
                        dataListener.onEndFetch(isSuccess);
                    }
                }

                @Override
                public void onUIUpdate(BluedEntity<FamilyCrewModel, FamilyCollectionExtra> result) {
                    if (dataListener != null) {
                        // The extra is wrapped in a one-element list so it can pass through the
                        // same onDataFetch call as the member list.
                        dataListener.onDataFetch("DATA_LIVE_FAMILY_CREW", result.data);
                        List list = new ArrayList();
                        list.add(result.extra);
                        dataListener.onDataFetch("DATA_LIVE_FAMILY_CREW_EXTRA", list);
                    }
                }
            }, getRequestHost(), familyModel.family_id, 5, 1);
        }
    }
}
