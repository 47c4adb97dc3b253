package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The user's own voice room (room_id 0 when they have none) and whether they may open one. */
public class VoiceChatRoomMineInfoEntity implements Serializable {
    public long room_id;
    /** 1 once the user's avatar passed the check. */
    public int is_avatar_qualified;
    /** 1 once every check passed. */
    public int is_all_qualified;
}
