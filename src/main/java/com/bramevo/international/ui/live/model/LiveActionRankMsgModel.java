package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An event of the live room: its title, icon and id.
 */
public class LiveActionRankMsgModel implements Serializable {
    public String activity_id;
    public String desc;
    public String icon;
    public String link;
}
