package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user who won a box's prize.
 */
public class LivePrizeUserBaseModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    /** The recent winners shown in the box dialog's marquee. */
    public List<LivePrizeUserModel> marquee;
}
