/*
 * Loads the followed users shown with their families in one request, with no paging. A result with
 * data goes to the listener under "user_data_refresh". A null or empty result posts nothing, and
 * in every case onUIFinish ends the fetch with the outcome.
 */
package com.bramevo.international.ui.family.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyRecommendUser;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;

/**
 * The followed users who are in a family (the family square's attention list), under
 * "user_data_refresh"; the list has one page.
 */
public class FamilyFollowingUserListPresenter extends MvpPresenter {

    @Override
    public void onFetchData(final IFetchDataListener listener) {
        FamilyHttpUtils.INSTANCE.getFamilyRecommendUsers(new BluedUIHttpResponse<BluedEntityA<FamilyRecommendUser>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyRecommendUser> result) {
                // An empty answer leaves the shown list as it was, since nothing is posted.
                if (result != null && result.hasData()) {
                    listener.onDataFetch("user_data_refresh", result.data);
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, getRequestHost());
    }
}
