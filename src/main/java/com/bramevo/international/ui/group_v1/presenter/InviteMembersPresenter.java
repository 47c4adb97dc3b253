/*
 * Posts the picked user ids to the invitation path of the given group and tells the view once an
 * answer arrives. No state is kept, and the data fetch does nothing.
 */
package com.bramevo.international.ui.group_v1.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/** Invites the picked users into the group; a sent invitation answers 0 ("data_group1_invitation"). */
public class InviteMembersPresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    /**
     * Only group.group_id is read from group, so group must not be null.
     */
    public void groupInvitation(GroupInfoModel group, String[] uids, long lastMsgId) {
        Group1HttpUtils.inGroupForInvite(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The answer's content is not read. Any answer that reaches onUIUpdate is reported
                // as 0.
                setDataToUI("data_group1_invitation", 0);
            }
        }, group.group_id, uids, getRequestHost());
    }
}
