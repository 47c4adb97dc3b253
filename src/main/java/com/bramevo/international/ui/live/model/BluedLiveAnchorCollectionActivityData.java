package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The event of an anchor collection page: its banner, title, page (addr) and state.
 */
public class BluedLiveAnchorCollectionActivityData implements Serializable {
    public String banner;
    public String addr;
    public int status;
    public String collection_title;
}
