package com.bramevo.international.ui.live.group_live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The group live state a viewer's room keeps while it is shrunk to the float window, to set it up
 * again on return: the seat count, the join mode, the users on the seats, the seat button's state
 * and the viewer's pending application.
 */
public class GroupLiveFloatViewCacheData implements Serializable {
    public int sites_limit;
    public int join_mode;
    public List<GroupLiveUserModel> userSiteList;
    public int bottom_btn_state;
    public long apply_id = -1;
}
