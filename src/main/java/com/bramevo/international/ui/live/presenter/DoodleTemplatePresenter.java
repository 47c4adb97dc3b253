package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.live.model.DoodleTemplateExtra;
import com.bramevo.international.ui.live.model.DoodleTemplateInfo;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The doodle gallery's home: the user's commonly used templates (list type 1, with the page's
 * banners in its extra) and the gallery's title and counts.
 */
public class DoodleTemplatePresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        LiveHttpUtils.getDoodleTemplateList(new BluedUIHttpResponse<BluedEntity<DoodleTemplateModel, DoodleTemplateExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<DoodleTemplateModel, DoodleTemplateExtra> entity) {
                fetchDataListener.onDataFetch("DATA_LIVE_DOODLE_LIST_TYPE1",
                        entity == null || entity.data == null ? new java.util.ArrayList<>() : entity.data);
                if (entity != null && entity.extra != null) {
                    fetchDataListener.onDataFetch("DATA_LIVE_DOODLE_BANNER1", java.util.Collections.singletonList(entity.extra));
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                setDataToUI("DATA_LIVE_DOODLE_LIST_TYPE_ERROR1", null, false);
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, getRequestHost(), 1, "", "", 1);
    }

    public void requestDoodleTemplateInfo() {
        LiveHttpUtils.getDoodleTemplateTab(new BluedUIHttpResponse<BluedEntityA<DoodleTemplateInfo>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<DoodleTemplateInfo> entity) {
                // the page builds its tabs from this (a null info gives the default title)
                setDataToUI("DATA_LIVE_DOODLE_INFO", java.util.Collections.singletonList(entity == null ? null : entity.getSingleData()), false);
            }
        }, getRequestHost());
    }
}
