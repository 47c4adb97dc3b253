package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user or group that the user may share a live or invite to: its chat session and note.
 */
public class LiveInvitationRankEntity implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public String sessinoNote;
    public int session_type;
    public short sessionType;
    public boolean isChecked;
    public FamilyUserInfo user_info;
    public List<DoodleTemplateModel> data;
}
