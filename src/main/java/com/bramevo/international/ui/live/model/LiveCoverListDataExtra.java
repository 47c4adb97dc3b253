package com.bramevo.international.ui.live.model;

import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

import java.io.Serializable;
import java.util.List;

/**
 * The lives shown on top of the cover list.
 */
public class LiveCoverListDataExtra extends BluedEntityBaseExtra implements Serializable {
    public List<BluedLiveListData> top_list;
}
