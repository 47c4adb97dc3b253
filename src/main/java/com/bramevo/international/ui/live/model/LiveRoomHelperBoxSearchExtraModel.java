package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The room helper's box search.
 */
public class LiveRoomHelperBoxSearchExtraModel implements Serializable {
    public int type;
}
