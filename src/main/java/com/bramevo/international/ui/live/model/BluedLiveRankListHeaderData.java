package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * One of the first three users of a live's rank (the podium row's user1, user2, user3).
 */
public class BluedLiveRankListHeaderData extends BluedLiveRankListData implements Serializable {

    /** The user as a plain rank row. */
    public BluedLiveRankListData changeToCommon() {
        return this;
    }
}
