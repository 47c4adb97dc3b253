package com.bramevo.international.ui.live.liveForMsg.model;

import java.io.Serializable;

/**
 * A live shared in a private chat.
 */
public class LiveMsgShareEntity implements Serializable {
    public String lid;
    public String uid;
    public String name;
    public String avatar;
    public String title;
    public int vbadge;
    public String live_push_type;
}
