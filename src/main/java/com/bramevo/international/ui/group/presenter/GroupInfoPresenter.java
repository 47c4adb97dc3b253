package com.bramevo.international.ui.group.presenter;

import android.content.Context;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.group.contract.GroupInfoContact;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

/**
 * Reads a group's settings for the group pages. Request 3 asks whether a join needs a reason; the
 * answer comes back to the view as result 2 with a Boolean: true when groups_join_direct is
 * "allow", so the join can be sent at once.
 */
public class GroupInfoPresenter {

    public static final int REQUEST_JOIN_DIRECT = 3;
    public static final int RESULT_JOIN_DIRECT = 2;

    private final ActivityFragmentActive fragmentActive;
    private final GroupInfoContact.View view;

    public GroupInfoPresenter(Context context, ActivityFragmentActive fragmentActive, GroupInfoContact.View view) {
        this.fragmentActive = fragmentActive;
        this.view = view;
    }

    public void requestGroupData(int action, String groupId) {
        if (action == REQUEST_JOIN_DIRECT) {
            Group1HttpUtils.getGroupInfo(new BluedUIHttpResponse<BluedEntityA<BluedGroupFilter>>(fragmentActive) {
                @Override
                public void onUIUpdate(BluedEntityA<BluedGroupFilter> entity) {
                    if (entity != null && entity.hasData()) {
                        view.onPresenterResult(RESULT_JOIN_DIRECT, "allow".equals(entity.getSingleData().groups_join_direct));
                    }
                }
            }, groupId, fragmentActive);
        }
    }
}
