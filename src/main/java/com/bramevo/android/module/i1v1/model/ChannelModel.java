package com.bramevo.android.module.i1v1.model;

import java.io.Serializable;

/**
 * One 1v1 call: the other side (uid, name, head, badge, VIP look), the channel, the call type
 * (0 outgoing video, 1 outgoing voice, 2 incoming video, 3 incoming voice, 4 restore the remote
 * view) and the engine settings that came with the call (SDK type, user sig, app id) and its price
 * in beans.
 */
public class ChannelModel implements Serializable {
    public int remoteUid;
    public String remoteUserName;
    public String remoteUserHead;
    public int remoteBadge;
    public int vipGrade;
    public int hideVipLook;
    public int oFaceStatus;
    public int callType;
    public String channelId = "";
    public int chat_sdk_type;
    public String user_sig;
    public int app_id;
    public int consume_beans;
}
