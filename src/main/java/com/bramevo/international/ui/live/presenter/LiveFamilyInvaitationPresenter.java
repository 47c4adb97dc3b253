/*
 * Presenter for a family's pending invitation list, keyed by the family_id of the MyFamilyModel
 * from the arguments. shouldFetchOnStart returns false, so nothing loads until onFetchData is
 * triggered. That call sets initialized, which isInit exposes so the host can tell whether a first
 * load was started. handleInvate acts on one invite and reports it to the view.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

public class LiveFamilyInvaitationPresenter extends MvpPresenter {

    public MyFamilyModel familyModel;

    /**
     * Set only in onFetchData and never cleared, so it turns true before the first request returns
     * and stays true.
     */
    public boolean initialized = false;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
        initialized = true;
        getMyFamily(iFetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public boolean shouldFetchOnStart() {
        return false;
    }

    public void handleInvate(int handle, String userId, long inviteId) {
        LiveHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                // Every handle value except 4 publishes the invite ID under
                // DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE on success; handle 4 succeeds silently.
                if (handle != 4) {
                    setDataToUI("DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE", inviteId);
                }

            }
        }, getRequestHost(), familyModel.family_id, handle, userId, inviteId);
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

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean isInit() {
        return initialized;
    }

    /**
     * Requests the family collection with the fixed arguments 2 and 1 and hands the parsed list to
     * the listener as DATA_LIVE_FAMILY_APPLY. onEndFetch fires on both success and failure, and
     * the response extra is not passed on.
     */
    public void getMyFamily(final IFetchDataListener dataListener) {

        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyApplyModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                if (dataListener != null) {
                    dataListener.onEndFetch(isSuccess);
                }
            }

            @Override
            public void onUIUpdate(BluedEntity<FamilyApplyModel, FamilyCollectionExtra> result) {
                if (dataListener != null) {
                    dataListener.onDataFetch("DATA_LIVE_FAMILY_APPLY", result.data);
                }
            }
        }, getRequestHost(), familyModel.family_id, 2, 1);
    }
}
