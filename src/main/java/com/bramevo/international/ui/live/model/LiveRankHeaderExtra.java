package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The room header's rank events and its first user.
 */
public class LiveRankHeaderExtra implements Serializable {
    public List<LiveRankHeaderActiveModel> action_list;
    public LiveRankHeaderActiveUserModel active_no1_user;
}
