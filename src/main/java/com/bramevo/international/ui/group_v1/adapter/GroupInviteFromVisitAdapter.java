package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.group_v1.model.BluedMyFollowList;
import com.bramevo.international.ui.group_v1.model.BluedMyVisitedList;

import java.util.List;

/** The users who visited the user, to invite into a group: rows and boxes as for the users the user follows. */
public class GroupInviteFromVisitAdapter extends GroupInviteFromConcernAdapter {

    public GroupInviteFromVisitAdapter(Context context, IRequestHost host, List<BluedMyVisitedList> list) {
        super(context, host, list);
    }

    /** The visitors list tells it in is_hide_distance. */
    @Override
    protected boolean hidesDistance(BluedMyFollowList data) {
        return data.is_hide_distance == 1;
    }
}
