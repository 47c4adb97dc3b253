package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A change of the room header's rank: the users, and the two that swapped places.
 */
public class LiveRankHeaderActiveModel implements Serializable {
    public String uid;
    public String privilege_uid;
    public String avatar;
    public List<LiveRankHeaderActiveUserModel> rank;
    public int exchange_user_index1;
    public int exchange_user_index2;
}
