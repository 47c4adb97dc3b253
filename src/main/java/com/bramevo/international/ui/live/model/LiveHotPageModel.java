package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the hot lives: the anchors, whether there are more, and why it failed (errorType).
 */
public class LiveHotPageModel implements Serializable {
    public List<BluedLiveListData> anchors;
    public boolean hasMore;
    public boolean outRefresh;
    public int errorType;
}
