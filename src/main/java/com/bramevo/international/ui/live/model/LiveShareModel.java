package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A way to share a live: its name, icon, view id, event and channel.
 */
public class LiveShareModel implements Serializable {
    public int nameRes;
    public int iconRes;
    public int id;
    public String event;
    public String channel;
    public String shareName;
    public String twitterPath;

    public LiveShareModel(int nameRes, int iconRes, int id, String event, String channel, String shareName) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.id = id;
        this.event = event;
        this.channel = channel;
        this.shareName = shareName;
    }
}
