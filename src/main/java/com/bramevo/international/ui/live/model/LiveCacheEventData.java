package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An event of a live room kept while the room was not shown: its kind, timing, frame and room.
 */
public class LiveCacheEventData implements Serializable {
    public int type;
    public String business_type;
    public int countdown;
    public String region;
    public String active_frame;
    public Long live_id;
    public Long target_uid;
    public Boolean is_private;
}
