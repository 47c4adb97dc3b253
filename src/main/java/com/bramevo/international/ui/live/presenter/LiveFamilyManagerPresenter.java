/*
 * Presenter for the family management screen: it loads family info for the family_id of the
 * MyFamilyModel in its arguments and sends votes. A successful vote publishes the action to the
 * view and then reloads the family info, so each vote is followed by a fresh
 * DATA_LIVE_FAMILY_MANAGER update.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.model.FamilyManagerModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

public class LiveFamilyManagerPresenter extends MvpPresenter {

    public MyFamilyModel model;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
        loadFamilyInfo();
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            model = (MyFamilyModel) argument.getSerializable("model");
        }
    }

    /**
     * Returns a new empty MyFamilyModel when none was passed. That placeholder is not stored, so
     * each call without a model creates a fresh one.
     */
    public MyFamilyModel getModel() {
        if (model == null) {
            return new MyFamilyModel();
        }
        return model;
    }

    public void sendVote(final int action, String message) {

        LiveHttpUtils.sendVote(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                // Every failure code is published first. For 403028, 403005 and 403044 the
                // callback then returns true without the base handler; other codes use the base
                // result.
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_VOTE_ERROR", errorCode);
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
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_VOTE", action);
                // Reloads through the static helper, which calls loadFamilyInfo on this presenter.
                reloadFamilyInfo(LiveFamilyManagerPresenter.this);
            }

        }, getRequestHost(), model.family_id, action, message);
    }

    /**
     * Returns without a request when no model is set. On success it publishes only the single data
     * item under DATA_LIVE_FAMILY_MANAGER, and that item can be null.
     */
    public final void loadFamilyInfo() {
        if (model == null) {
            return;
        }
        LiveHttpUtils.getMyFamilyInfoCollection(new BluedUIHttpResponse<BluedEntityA<FamilyManagerModel>>(getRequestHost()) {

            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FamilyManagerModel> result) {
                setDataToUI("DATA_LIVE_FAMILY_MANAGER", result.getSingleData());
            }

        }, getRequestHost(), model.family_id, 6);
    }

    public static void reloadFamilyInfo(LiveFamilyManagerPresenter presenter) {
        presenter.loadFamilyInfo();
    }
}
