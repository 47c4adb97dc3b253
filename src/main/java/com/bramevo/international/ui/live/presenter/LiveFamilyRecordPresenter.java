/*
 * Pages through a family's log records for an MVP list screen. The family comes from the "model"
 * argument in onCreate. onFetchData and onFetchMoreData both go through getMyFamily, which
 * requests family_id with the fixed value 8 and the shared page field. A refresh resets page to 1
 * inside getMyFamily, a load-more advances it first, and a failed load-more steps it back. Data
 * reaches the listener under the same recent-violations key that the recent-violations presenter
 * uses.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyLog;
import com.bramevo.international.ui.live.model.MyFamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

public class LiveFamilyRecordPresenter extends MvpPresenter {

    public boolean initialized = false;
    public MyFamilyModel familyModel;
    /**
     * Last page requested; only getMyFamily, onFetchMoreData and the failure path of the finish
     * callback change it.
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
        getMyFamily(true, listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {
        page += 1;
        getMyFamily(false, listener);
    }

    public void getMyFamily(boolean isRefresh, IFetchDataListener fetchListener) {
        // The reset happens before the request is built, so a refresh after several load-mores
        // asks for page 1.
        if (isRefresh) {
            page = 1;
        }
        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyLog, FamilyCollectionExtra>>(getRequestHost()) {

            @Override
            public void onUIUpdate(BluedEntity<FamilyLog, FamilyCollectionExtra> entity) {
                if (fetchListener != null) {
                    fetchListener.onDataFetch("DATA_LIVE_FAMILY_RECENT_VIOLATIONS", entity.data);
                    // Only hasmore equal to 1 reports more pages.
                    fetchListener.onMoreData(entity.extra.hasmore == 1);
                }
            }

            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                // a failed load-more gives the page back
                if (!isSuccess && !isRefresh) {
                    // Example: after a successful load-more, page is 2; the next load-more sends 3
                    // and fails, and page returns to 2.
                    page--;
                }
                if (fetchListener != null) {
                    fetchListener.onEndFetch(isSuccess);
                }
            }

        }, getRequestHost(), familyModel.family_id, 8, page);
    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }
}
