package com.bramevo.international.ui.rally_call.constant;

import com.bramevo.international.ui.rally_call.model.RallyCallFamilyMembersModel;

/** Told which member (or room) was picked as the target of a rally call; null when none. */
public interface RallyCallMemberCallBack {
    void callBack(RallyCallFamilyMembersModel item);
}
