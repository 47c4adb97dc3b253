package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * How a fans-only live starts: whether it is paid, whether the host may switch to it (1) and
 * the tip shown when not.
 */
public class LiveOnlyFansStartLiveInfo implements Serializable {
    public int isPayOnlyfans;
    public int enable_only_fans_switch;
    public String only_fans_tips;
    /** The host's region, reported with a share. */
    public String city_code;
}
