package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The lives shown on top of the cover list.
 */
public class LiveCoverListDataExtra implements Serializable {
    public List<BluedLiveListData> top_list;
}
