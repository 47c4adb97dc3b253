/*
 * Fetches one room's revenue rank of a fixed type and passes it to the contract view. The view
 * supplies the request host, and the type and session id go into the request. Results go either to
 * freshData, together with the caller's refresh flag, or to showNoDataOrErrorViews with one of two
 * codes. The presenter holds no list of its own.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.contact.LiveQuickUpLevelCurrentRankContract;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * Loads the room's revenue rank (/live/overseas/onair/revenue-live) of its type: 0 the current
 * rank, 1 the recent one. An empty answer or a failure shows the empty view.
 */
public class LiveQuickUpLevelCurrentRankPresenter implements LiveQuickUpLevelCurrentRankContract.Presenter {

    /**
     * Codes for showNoDataOrErrorViews: NO_DATA for an empty answer, ERROR for a failed request.
     */
    public static final int NO_DATA = 0;
    public static final int ERROR = 1;

    /**
     * Fixed at construction and sent as its string form with every request.
     */
    private final int type;
    private final LiveQuickUpLevelCurrentRankContract.View view;

    public LiveQuickUpLevelCurrentRankPresenter(int type, LiveQuickUpLevelCurrentRankContract.View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void requestCurrentRank(final boolean refresh, String uid, long sessionId) {
        LiveHttpUtils.getThirtyMinutesRank(new BluedUIHttpResponse<BluedEntityA<BluedLiveRankListData>>(view.getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveRankListData> entity) {
                // A null entity or one without data falls through to the empty view.
                if (entity != null && entity.hasData()) {
                    view.freshData(refresh, entity.data);
                } else {
                    view.showNoDataOrErrorViews(NO_DATA);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Returning the super result leaves further failure handling to the base response.
                view.showNoDataOrErrorViews(ERROR);
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, view.getRequestHost(), String.valueOf(type), sessionId);
    }
}
