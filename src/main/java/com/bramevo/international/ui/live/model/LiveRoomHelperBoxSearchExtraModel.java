package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The room helper's box search.
 */
public class LiveRoomHelperBoxSearchExtraModel implements Serializable {
    public int type;
    /** The box's state; url: its page. */
    public int status;
    public String url;
}
