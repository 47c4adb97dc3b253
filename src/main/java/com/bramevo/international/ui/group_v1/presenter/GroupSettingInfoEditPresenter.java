/*
 * Sends an edited group through Group1HttpUtils.updateGroupInfo, which posts only its name and
 * introduction to the group's path. An answer with data goes to the view as the stored group, and
 * one without data sends nothing. The data fetch does nothing, and no state is kept.
 */
package com.bramevo.international.ui.group_v1.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoResponseModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/** Stores a group's edited name and introduction; the group as stored comes back as "data_group1_info_update". */
public class GroupSettingInfoEditPresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    public void updateGroupInfo(GroupInfoModel model) {
        // model must carry group_id, since the request path is built from it; the other fields of
        // the model are not sent.
        Group1HttpUtils.updateGroupInfo(new BluedUIHttpResponse<BluedEntityA<GroupInfoResponseModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoResponseModel> entity) {
                if (entity.hasData()) {
                    setDataToUI("data_group1_info_update", entity.getSingleData());
                }
            }
        }, model, getRequestHost());
    }
}
