package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * One of the first three users of a live's rank (the podium of the rank's first entry).
 */
public class BluedLiveRankListHeaderData extends BluedLiveRankListData implements Serializable {

    /** The podium user as a plain rank row, for the row binding. */
    public BluedLiveRankListData changeToCommon() {
        return this;
    }
}
