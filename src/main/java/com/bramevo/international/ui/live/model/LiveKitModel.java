package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A host's kit (the anchor kits of the kit list; the quick level-up kit among them): its id,
 * kind, name, icon and description, how many the host holds, its state (1: working), how long it
 * works once used and the time it still works (ms), and until when it can be used.
 */
public class LiveKitModel implements Serializable {
    public String id;
    public int type;
    public String name;
    public String icon;
    public String description;
    public int count;
    public int status;
    public int effect_time;
    public int effect_left_time;
    public String expire_time;
}
