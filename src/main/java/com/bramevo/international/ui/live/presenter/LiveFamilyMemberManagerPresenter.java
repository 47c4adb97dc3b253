/*
 * Presenter for a family's recent-violation list in member management, keyed by the family_id of
 * the MyFamilyModel from the arguments or from setFamilyModel. Each fetch calls getMyFamily, which
 * passes the records and a has-more flag to the fetch listener. onFetchMoreData requests nothing,
 * so no further pages load here.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyRecentViolationModel;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

public class LiveFamilyMemberManagerPresenter extends MvpPresenter {

    public MyFamilyModel familyModel;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
        getMyFamily(iFetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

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

    /**
     * onEndFetch fires on both success and failure. On success the records go out as
     * DATA_LIVE_FAMILY_RECENT_VIOLATIONS, and onMoreData gets true only when extra.hasmore equals
     * 1, so 0 or any other value means no more data.
     */
    public void getMyFamily(final IFetchDataListener dataListener) {

        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                if (dataListener != null) {
                    dataListener.onEndFetch(isSuccess);
                }
            }

            @Override
            public void onUIUpdate(BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra> result) {
                if (dataListener != null) {
                    dataListener.onDataFetch("DATA_LIVE_FAMILY_RECENT_VIOLATIONS", result.data);
                    dataListener.onMoreData(result.extra.hasmore == 1);
                }
            }
        }, getRequestHost(), familyModel.family_id, 5, 1);
    }
}
