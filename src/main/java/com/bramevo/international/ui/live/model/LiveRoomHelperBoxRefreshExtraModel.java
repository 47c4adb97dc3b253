package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The room helper's treasure box state.
 */
public class LiveRoomHelperBoxRefreshExtraModel implements Serializable {
    public int type;
    public int trigger_box;
}
