package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * How a fans-only live starts: whether it is paid.
 */
public class LiveOnlyFansStartLiveInfo implements Serializable {
    public int isPayOnlyfans;
}
