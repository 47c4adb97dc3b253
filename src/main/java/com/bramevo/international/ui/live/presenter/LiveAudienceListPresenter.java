/*
 * Loads the audience of the live room whose id LiveRoomInfoManager holds, one page per request,
 * and hands each page to the fetch listener under "RESULT_CODE_LIVE_AUDIENCE_DATA" with the
 * server's more-data flag. Both fetch entry points share the page counter and go through
 * fetchPage, which reads the room id and the page at the moment it is called.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveAudienceModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The viewers of the current live room, a page at a time ("RESULT_CODE_LIVE_AUDIENCE_DATA"); the page
 * refreshes itself, and remembers whether its show event was sent.
 */
public class LiveAudienceListPresenter extends MvpPresenter {
    /**
     * Page sent with the next request: onFetchData resets it to 1 and onFetchMoreData adds one, so
     * a fetch followed by two more-loads asks for pages 1, 2 and 3.
     */
    private int page = 1;
    private boolean trackRoomRankShow;

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public boolean isTrackRoomRankShow() {
        return trackRoomRankShow;
    }

    public void setTrackRoomRankShow(boolean trackRoomRankShow) {
        this.trackRoomRankShow = trackRoomRankShow;
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        page = 1;
        fetchPage(fetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        page++;
        fetchPage(fetchDataListener);
    }

    private void fetchPage(final IFetchDataListener listener) {
        LiveHttpUtils.getLiveAudienceList(new BluedUIHttpResponse<BluedEntityA<LiveAudienceModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveAudienceModel> result) {
                // Only this page's rows go to the listener; nothing is kept here between pages.
                listener.onDataFetch("RESULT_CODE_LIVE_AUDIENCE_DATA", result.data);
                listener.onMoreData(result.hasMore());
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, String.valueOf(LiveRoomInfoManager.getInstance().getLid()), page, getRequestHost());
    }
}
