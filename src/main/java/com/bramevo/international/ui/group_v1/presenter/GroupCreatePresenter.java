/*
 * Drives the create-group page through Group1HttpUtils. The data fetch asks for the pictures a new
 * group may use, and requestGroupCreate posts the filled-in basics. Each answer comes back in its
 * own callback and reaches the view under its own key. An answer without data is dropped, so the
 * view then gets no update for that key.
 */
package com.bramevo.international.ui.group_v1.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.Group1AvatarListModel;
import com.bramevo.international.ui.group_v1.model.GroupBasicInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoResponseModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * Creating a group: the pictures offered for it ("data_group1_avatars") and the group made
 * ("data_group1_create").
 */
public class GroupCreatePresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        Group1HttpUtils.getGroupAvatars(new BluedUIHttpResponse<BluedEntityA<Group1AvatarListModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Group1AvatarListModel> entity) {
                // Only the answer's single item is passed on, as one avatar list model. An empty
                // answer leaves the view with no pictures to offer.
                if (entity.hasData()) {
                    setDataToUI("data_group1_avatars", entity.getSingleData());
                }
            }
        }, getRequestHost());
    }

    public void requestGroupCreate(GroupBasicInfoModel groupInfo) {
        Group1HttpUtils.createGroup(new BluedUIHttpResponse<BluedEntityA<GroupInfoResponseModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoResponseModel> entity) {
                // The key carries the group as the service made it, which can differ from the
                // groupInfo that was sent.
                if (entity.hasData()) {
                    setDataToUI("data_group1_create", entity.getSingleData());
                }
            }
        }, groupInfo, getRequestHost());
    }
}
