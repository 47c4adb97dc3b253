/*
 * Drives a fan-club screen through its contract view, which is the only state it holds.
 * requestFansInfo pushes the club's summary extra to the view. requestAddedFansData opens a
 * loading dialog and fetches the member rank for a sort type. It then hands the view either the
 * rows or an empty-state code, and closes the dialog when the request finishes. Both response
 * objects are built with the view's getActive() value.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.contact.LiveFansRecordingAddedContract;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * Loads the host's fan club (/live/overseas/anchor-fans) and its members
 * (/live/overseas/anchor-fans/{uid}/fans-list, newest first for sort type 1). An empty member list
 * or a failure shows the empty view.
 */
public class LiveFansRecordingAddedPresenter implements LiveFansRecordingAddedContract.Presenter {

    /**
     * Codes passed to showNoDataOrErrorViews: NO_DATA for an answer without members, ERROR for a
     * failed request.
     */
    public static final int NO_DATA = 0;
    public static final int ERROR = 1;

    private final LiveFansRecordingAddedContract.View view;

    public LiveFansRecordingAddedPresenter(LiveFansRecordingAddedContract.View view) {
        this.view = view;
    }

    @Override
    public void requestFansInfo(String uid) {
        LiveHttpUtils.getLiveFansInfo(uid, new BluedUIHttpResponse<BluedEntity<Object, FansExtra>>(view.getActive()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, FansExtra> entity) {
                // A missing body or extra is ignored, so the view keeps whatever summary it showed
                // before; this request adds no failure handling.
                if (entity != null && entity.extra != null) {
                    view.freshFansInfo(entity.extra);
                }
            }
        });
    }

    @Override
    public void requestAddedFansData(String uid, int sortType) {
        view.showLoadingDialog();
        LiveHttpUtils.getFansRank(uid, sortType, new BluedUIHttpResponse<BluedEntity<FansModel, FansExtra>>(view.getActive()) {
            @Override
            public void onUIUpdate(BluedEntity<FansModel, FansExtra> entity) {
                if (entity != null && entity.hasData()) {
                    view.freshData(entity.data);
                } else {
                    // Both a null entity and one whose hasData() is false reach this branch.
                    view.showNoDataOrErrorViews(NO_DATA);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                view.showNoDataOrErrorViews(ERROR);
                // The super result is returned so the base response still decides how the failure
                // is treated beyond the empty view.
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Closes the dialog opened at the start of requestAddedFansData once the base
                // class reports the request finished.
                view.dismissLoadingDialog();
            }
        });
    }
}
