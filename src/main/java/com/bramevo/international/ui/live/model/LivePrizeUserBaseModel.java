package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user who won a box's prize.
 */
public class LivePrizeUserBaseModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
}
