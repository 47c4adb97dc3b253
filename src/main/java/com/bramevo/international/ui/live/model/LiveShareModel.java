package com.bramevo.international.ui.live.model;

import com.bramevo.das.share.ShareProtos;

import java.io.Serializable;

/**
 * A way to share a live: its name, icon, view id, event, the share's name and its tracked channel.
 */
public class LiveShareModel implements Serializable {
    public int nameRes;
    public int iconRes;
    public int id;
    public String event;
    public ShareProtos.Channel channel;
    public String shareName;
    public String twitterPath;

    public LiveShareModel(int nameRes, int iconRes, int id, String event, String shareName, ShareProtos.Channel channel) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.id = id;
        this.event = event;
        this.channel = channel;
        this.shareName = shareName;
    }
}
