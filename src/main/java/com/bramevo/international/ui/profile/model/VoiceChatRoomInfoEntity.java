package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The voice chat room a user is in now (chatroom_id &gt; 0). */
public class VoiceChatRoomInfoEntity implements Serializable {
    public long chatroom_id;
}
