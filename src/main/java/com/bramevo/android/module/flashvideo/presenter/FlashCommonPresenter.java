/*
 * Fetches the matching terms and the online count as two independent requests, each delivering its
 * result to the UI under its own key. The answers may arrive in either order, and an answer
 * without data shows nothing.
 */
package com.bramevo.android.module.flashvideo.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.flashvideo.model.FlashOnlineModel;
import com.bramevo.android.module.flashvideo.model.MatchedModel;
import com.bramevo.android.module.flashvideo.utils.FlashChatHttpUtils;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

/**
 * The flash chat page's data: the matching terms ("flash_matched_success"), then whether the
 * user may match is to be checked ("check_matched"), and how many users are online
 * ("data_online_success").
 */
public class FlashCommonPresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        FlashChatHttpUtils.getFlashMatchedStatus(new BluedUIHttpResponse<BluedEntityA<MatchedModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<MatchedModel> entity) {
                MatchedModel model = entity.getSingleData();
                if (model != null) {
                    setDataToUI("flash_matched_success", model);
                    // This is sent after the terms and only when they arrived, so the page's match
                    // check runs with the terms already set. A null model sends neither key.
                    setDataToUI("check_matched", Boolean.TRUE, false);
                }
            }
        }, getRequestHost());
        // This request is not chained to the first one, so the online count shows even if the
        // terms request fails.
        FlashChatHttpUtils.getOnlineCount(new BluedUIHttpResponse<BluedEntityA<FlashOnlineModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FlashOnlineModel> entity) {
                FlashOnlineModel model = entity.getSingleData();
                if (model != null) {
                    setDataToUI("data_online_success", model);
                }
            }
        }, getRequestHost());
    }
}
