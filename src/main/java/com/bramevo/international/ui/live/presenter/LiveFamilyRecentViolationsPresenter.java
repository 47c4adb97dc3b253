/*
 * Loads a family's recent violations page by page for an MVP list screen. onCreate takes the
 * family from the "model" argument. onFetchData restarts at page 1 and onFetchMoreData moves one
 * page ahead, and both go through getMyFamily, which requests family_id with the fixed value 3 and
 * the current page. The shared page field holds the last page asked for, and the finish callback
 * steps it back when a load-more fails, so a retry asks for the same page. Results go to the
 * listener under the recent-violations key.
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

public class LiveFamilyRecentViolationsPresenter extends MvpPresenter {

    public boolean initialized = false;
    public MyFamilyModel familyModel;
    /**
     * Last page requested, starting from 1.
     */
    public int page = 1;

    @Override
    public void onCreate(FragmentActivity activity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(activity, arguments, savedInstanceState);

        if (arguments != null) {
            familyModel = (MyFamilyModel) arguments.getSerializable("model");
        }
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean isInit() {
        return initialized;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        initialized = true;
        // Refresh resets page, so after load-more calls a refresh asks for page 1 again.
        page = 1;
        getMyFamily(true, listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {
        page += 1;
        getMyFamily(false,listener);
    }

    public void getMyFamily(boolean isRefresh,IFetchDataListener fetchListener) {
        // The page argument is read when this call is made, so the decrement in onUIFinish changes
        // only the next request, not this one.
        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra> entity) {
                if (fetchListener != null) {
                    fetchListener.onDataFetch("DATA_LIVE_FAMILY_RECENT_VIOLATIONS", entity.data);
                    // Only hasmore equal to 1 tells the list there is more to load.
                    fetchListener.onMoreData(entity.extra.hasmore == 1);
                }
            }

            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                // a failed load-more gives the page back
                if (!isSuccess&&!isRefresh){
                    // Example: while on page 2, a load-more asks for 3; if that fails, page drops
                    // back to 2 and the next load-more asks for 3 again.
                    page--;
                }
                if (fetchListener != null) {
                    fetchListener.onEndFetch(isSuccess);
                }
            }

        }, getRequestHost(), familyModel.family_id,3,page);
    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }
}
