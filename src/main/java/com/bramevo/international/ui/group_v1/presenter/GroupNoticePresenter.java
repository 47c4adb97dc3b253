/*
 * Loads and removes a group's notices, keeping no state. getNoticeList builds the view key from
 * source and also passes source to Group1HttpUtils.getNoticeList as a query parameter, so the key
 * tells the view which list an answer belongs to. removeNotice posts a DELETE override for one
 * notice. The data fetch does nothing, so the view starts each load.
 */
package com.bramevo.international.ui.group_v1.presenter;

import android.text.TextUtils;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.NoticeModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * A group's notices: the members' list ("data_group1_notice_list") or, with source "backstage", the
 * service's ("data_group1_backstage_notice_list"), each with its "_no_data" when empty; removing one
 * answers its id ("data_group1_notice_remove").
 */
public class GroupNoticePresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    public void getNoticeList(String groupId, String source) {
        // Example: a null or empty source gives data_group1_notice_list. Source backstage gives
        // data_group1_backstage_notice_list. An empty answer adds _no_data, as in
        // data_group1_backstage_notice_list_no_data.
        String type = TextUtils.isEmpty(source) ? "data_group1_notice_list" : "data_group1_" + source + "_notice_list";
        Group1HttpUtils.getNoticeList(new BluedUIHttpResponse<BluedEntityA<NoticeModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<NoticeModel> entity) {
                if (entity.hasData()) {
                    // The whole list goes to the view, not only its first item.
                    setDataToUI(type, entity.data);
                } else {
                    setDataToUI(type + "_no_data");
                }
            }
        }, groupId, source, getRequestHost());
    }

    public void removeNotice(String groupId, String noticeId) {
        Group1HttpUtils.removeNotice(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The answer's content is not read. The id that was passed in comes back, so the
                // view can drop that notice from its list.
                setDataToUI("data_group1_notice_remove", noticeId);
            }
        }, groupId, noticeId, getRequestHost());
    }
}
