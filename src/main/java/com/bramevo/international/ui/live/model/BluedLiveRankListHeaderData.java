package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The head of a live's rank: the first three users.
 */
public class BluedLiveRankListHeaderData extends BluedLiveRankListData implements Serializable {
    public BluedLiveRankListData user1;
    public BluedLiveRankListData user2;
    public BluedLiveRankListData user3;
}
