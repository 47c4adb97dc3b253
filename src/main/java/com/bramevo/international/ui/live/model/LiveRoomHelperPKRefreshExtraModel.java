package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The room helper's PK state: both sides and the treasure.
 */
public class LiveRoomHelperPKRefreshExtraModel implements Serializable {
    public List<LivePKPlayerModel> records;
    public int treasure_status;
    public int treasure_repeat;
    public long treasure_score;
}
